/*
 * Holds one labelled row of order details: key and value text, optional styled text, and an action
 * label.
 */
package com.zenlarex.higgses.ui.common.data

import android.text.SpannableStringBuilder

class OrderKeyValueEntity(
    var key: String = "",
    var value: String = "",
    var builder: SpannableStringBuilder? = null,
    var action: String = ""
) {

    companion object {
        const val ACTION_LOGISTICS = "查看物流"
        const val ACTION_COPY = "复制编号"
    }
}
