/*
 * Turns a tracking-list response into HttpLiveData on the given model. A non-null list is posted
 * as data and a failure is posted as httpError.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.ui.common.data.OrderTrackEntity

class OrderTrackListActivityTracksObserver internal constructor(
    private val model: BaseViewModel<HttpLiveData<List<OrderTrackEntity>>>
) : HttpObserver<List<OrderTrackEntity>>() {
    override fun onSuccess(data: List<OrderTrackEntity>?) {
        if (data != null) {
            model.updateData(HttpLiveData(data = data))
        } else {
            // A null list counts as a data error and goes through handleError with HttpError.Data
            // instead of being posted.
            handleError(HttpError.Data)
        }
    }

    override fun onFailed(error: HttpError) {
        model.updateData(HttpLiveData(httpError = error))
    }
}
