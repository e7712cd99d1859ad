/*
 * A function object that returns a new, separate HttpViewModel for track lists on every call.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.common.data.OrderTrackEntity

internal object OrderTrackListActivityViewModelCreator : () -> HttpViewModel<List<OrderTrackEntity>> {
    override fun invoke() = HttpViewModel<List<OrderTrackEntity>>()
}
