/*
 * Each invocation builds and returns a new HttpViewModel typed for delivery address entities; no
 * instance is shared.
 */
package com.zenlarex.higgses.ui.account.address

import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity

internal object DeliveryAddressEditActivityModifyViewModelCreator : Function0<HttpViewModel<DeliveryAddressEntity>> {
  override fun invoke(): HttpViewModel<DeliveryAddressEntity> {
    return HttpViewModel()
  }
}
