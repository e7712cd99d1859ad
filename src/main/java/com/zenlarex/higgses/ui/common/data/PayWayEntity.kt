/*
 * Describes one payment option: its method strings, label and remark, mutable select and expand
 * flags, and a subList of nested PayWayEntity options.
 */
package com.zenlarex.higgses.ui.common.data

/**
 * @Description 支付方式实体
 */
class PayWayEntity(
    var type: Int = SHOW_TYPE_NORMAL,
    var methods: MutableList<String> = mutableListOf(),
    var method_label: String = "",
    var remark: String = "",
    var select: Boolean = false,
    var is_selectable: Boolean = false,
    var expand: Boolean = false,
    var subList: MutableList<PayWayEntity> = mutableListOf()

) {
    companion object {
        /**
         * type defaults to SHOW_TYPE_NORMAL; these two constants are the only type values declared
         * here.
         */
        const val SHOW_TYPE_NORMAL = 1
        const val SHOW_TYPE_MULTI = 2

        const val PAY_WAY_ALIPAY = "alipay"
        const val PAY_WAY_WECHAT = "wechat"
        const val PAY_WAY_UNION = "union"
        const val PAY_WAY_BALANCE = "balance"
    }
}
