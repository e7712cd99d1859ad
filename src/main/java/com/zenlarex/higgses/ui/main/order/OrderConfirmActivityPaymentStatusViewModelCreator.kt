/*
 * Creates a new HttpViewModel for the payment status result each time it is invoked.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.common.data.OrderEntity

internal object OrderConfirmActivityPaymentStatusViewModelCreator : (() -> HttpViewModel<OrderEntity>) {
    override fun invoke(): HttpViewModel<OrderEntity> {
        return HttpViewModel()
    }
}
