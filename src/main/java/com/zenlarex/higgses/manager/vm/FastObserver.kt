/*
 * Adapts an HTTP observer to a view model: success wraps the data, failure wraps the error, and
 * either result is posted as an HttpLiveData through updateData.
 */
package com.zenlarex.higgses.manager.vm

import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver

open class FastObserver<T>(
    val viewModel: BaseViewModel<HttpLiveData<T>>,
    showToast: Boolean = true,
    ignorePermission: Boolean = false
) : HttpObserver<T>(showToast, ignorePermission) {
    override fun onSuccess(data: T) {
        viewModel.updateData(HttpLiveData(data = data))
    }

    override fun onFailed(error: HttpError) {
        viewModel.updateData(HttpLiveData(httpError = error))
    }
}
