/*
 * Publishes the prepare order response to a view model: a non-null OrderPrepareEntity becomes
 * data, and a failure becomes an HttpLiveData that carries the error.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.ui.common.data.OrderPrepareEntity

class OrderConfirmActivityPrepareOrderObserver internal constructor(
    private val model: BaseViewModel<HttpLiveData<OrderPrepareEntity>>
) : HttpObserver<OrderPrepareEntity>() {
    override fun onSuccess(data: OrderPrepareEntity?) {
        // An empty body is not published as data; it is passed to handleError as HttpError.Data.
        if (data == null) {
            handleError(HttpError.Data)
        } else {
            model.updateData(HttpLiveData(data = data))
        }
    }

    override fun onFailed(error: HttpError) {
        model.updateData(HttpLiveData(httpError = error))
    }
}
