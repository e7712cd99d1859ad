/*
 * Creates a new HttpViewModel for the submit order result each time it is invoked, never reusing
 * an earlier one.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.common.data.OrderSubmitEntity

internal object OrderConfirmActivitySubmitOrderViewModelCreator : (() -> HttpViewModel<OrderSubmitEntity>) {
    override fun invoke(): HttpViewModel<OrderSubmitEntity> {
        return HttpViewModel()
    }
}
