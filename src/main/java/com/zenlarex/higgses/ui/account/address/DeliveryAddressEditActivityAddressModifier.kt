/*
 * Submits the edited delivery address to the server: on each call it reads the form from the
 * activity's binding and hands the request's result to a modify observer built around the given
 * view model.
 */
package com.zenlarex.higgses.ui.account.address

import com.zenlarex.higgses.http.api.DeliveryAddressApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity

internal class DeliveryAddressEditActivityAddressModifier(
  private val activity: DeliveryAddressEditActivity
) : Function1<BaseViewModel<HttpLiveData<DeliveryAddressEntity>>, Unit> {
  /**
   * Text fields are trimmed before sending, the district comes from the activity's districtCode
   * rather than a view, and the switch state sets is_default.
   */
  override fun invoke(viewModel: BaseViewModel<HttpLiveData<DeliveryAddressEntity>>) {
    // The second parameter of modifyAddress is left at its default value
    DeliveryAddressApi.connect().modifyAddress(
      activity.currentDeliveryAddress.id,
      name = activity.binding.tvName.text.toString().trim(),
      mobile = activity.binding.tvPhone.text.toString().trim(),
      district = activity.districtCode,
      address = activity.binding.tvAddress.text.toString().trim(),
      is_default = activity.binding.switchDefaultAddress.isChecked
    ).call(DeliveryAddressEditActivityModifyObserver(viewModel))
  }
}
