package com.zenlarex.higgses.ui.main.order

import android.widget.TextView
import com.zenlarex.higgses.ui.common.data.OrderPrepareEntity
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.view.visible

/**
 * 底部应付金额：现金，另需积分 / 元宝
 */
fun OrderPrepareEntity.showBottomAmount(totalPriceView: TextView, extraView: TextView) {
    totalPriceView.text = SpanUtils().append("¥").setFontSize(12, true)
        .append(pay_amount).setFontSize(18, true).setBold().get()
    val extra = when (order_category) {
        "score" -> "+${pay_score}积分"
        "yuanbao" -> "+${usable_yuanbao}元宝"
        else -> ""
    }
    extraView.text = extra
    extraView.visible(extra.isNotEmpty())
}

/**
 * 同 [OrderPrepareEntity.showBottomAmount]
 */
@JvmName("showBottomAmountOf")
fun showBottomAmount(order: OrderPrepareEntity, totalPriceView: TextView, extraView: TextView) {
    order.showBottomAmount(totalPriceView, extraView)
}
