/*
 * Base view model whose single value is an HttpLiveData result wrapper.
 */
package com.zenlarex.higgses.manager.vm

open class HttpViewModel<T> : BaseViewModel<HttpLiveData<T>>()
