/*
 * A no-argument click action that opens the tracking web page for data.url, titled "物流信息", in the
 * given activity.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.ui.common.data.OrderTrackEntity
import com.zenlarex.higgses.ui.web.CustomWebActivity

internal class OrderTrackListActivityTrackNumClick(
    private val activity: OrderTrackListActivity,
    private val data: OrderTrackEntity
) : () -> Unit {
    override fun invoke() {
        CustomWebActivity.invoke(activity, data.url, "物流信息", true)
    }
}
