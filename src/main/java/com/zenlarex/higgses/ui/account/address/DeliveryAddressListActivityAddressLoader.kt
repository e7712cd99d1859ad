/*
 * Fetches the delivery address list through DeliveryAddressApi and hands the outcome to the given
 * view model as an HttpLiveData. That HttpLiveData wraps either the list or the error.
 */
package com.zenlarex.higgses.ui.account.address

import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.DeliveryAddressApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity

/**
 * 加载收货地址列表
 */
internal object DeliveryAddressListActivityAddressLoader :
    (BaseViewModel<HttpLiveData<List<DeliveryAddressEntity>>>) -> Unit {
    override fun invoke(viewModel: BaseViewModel<HttpLiveData<List<DeliveryAddressEntity>>>) {
        call(DeliveryAddressApi.connect().getAddresses(), object : HttpObserver<List<DeliveryAddressEntity>>() {
            override fun onSuccess(data: List<DeliveryAddressEntity>?) {
                // A successful response without a body is not passed on as an empty list. It is
                // routed through handleError with HttpError.Data.
                if (data == null) {
                    handleError(HttpError.Data)
                } else {
                    // The list is wrapped with a named data argument, so the error is left to the
                    // constructor default.
                    viewModel.updateData(HttpLiveData(data = data))
                }
            }

            override fun onFailed(error: HttpError) {
                // Failures push an HttpLiveData built from the error alone.
                viewModel.updateData(HttpLiveData(error))
            }
        })
    }
}
