/*
 * Stores the chosen pay way on the activity and shows its method_label in tvPayWay; a null way is
 * still stored, but the previous label stays on screen.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.ui.common.data.PayWayEntity

internal class OrderConfirmActivityPayWaySetter(
    private val activity: OrderConfirmActivity
) : ((PayWayEntity?) -> Unit) {
    override fun invoke(way: PayWayEntity?) {
        activity.currentPayWay = way
        val currentWay = activity.currentPayWay
        if (currentWay != null) {
            activity.binding.tvPayWay.text = currentWay.method_label
        }
    }
}
