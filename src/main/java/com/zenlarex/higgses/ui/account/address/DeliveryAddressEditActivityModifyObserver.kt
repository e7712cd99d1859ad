/*
 * Relays an address request's outcome into a view model: success posts HttpLiveData carrying the
 * returned entity, which may be null, and failure posts one carrying the HttpError.
 */
package com.zenlarex.higgses.ui.account.address

import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity

class DeliveryAddressEditActivityModifyObserver(
  private val viewModel: BaseViewModel<HttpLiveData<DeliveryAddressEntity>>
) : HttpObserver<DeliveryAddressEntity>() {
  override fun onSuccess(data: DeliveryAddressEntity?) {
    viewModel.updateData(HttpLiveData(data = data))
  }

  override fun onFailed(error: HttpError) {
    viewModel.updateData(HttpLiveData(error))
  }
}
