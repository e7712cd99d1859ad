/*
 * Creates a new HttpViewModel for the order prepare result each time it is invoked, rather than
 * returning a shared instance.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.common.data.OrderPrepareEntity

internal object OrderConfirmActivityConfirmViewModelCreator : (() -> HttpViewModel<OrderPrepareEntity>) {
    override fun invoke(): HttpViewModel<OrderPrepareEntity> {
        return HttpViewModel()
    }
}
