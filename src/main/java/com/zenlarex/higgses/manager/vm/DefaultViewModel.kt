/*
 * Opens the sealed base view model for plain, non-HTTP value types.
 */
package com.zenlarex.higgses.manager.vm

open class DefaultViewModel<T> : BaseViewModel<T>()
