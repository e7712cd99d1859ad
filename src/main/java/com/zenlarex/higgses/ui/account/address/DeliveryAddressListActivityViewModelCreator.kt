/*
 * Function object that builds a new, separate HttpViewModel for the delivery address list each
 * time it is invoked.
 */
package com.zenlarex.higgses.ui.account.address

import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity

internal object DeliveryAddressListActivityViewModelCreator : () -> HttpViewModel<List<DeliveryAddressEntity>> {
    override fun invoke(): HttpViewModel<List<DeliveryAddressEntity>> = HttpViewModel()
}
