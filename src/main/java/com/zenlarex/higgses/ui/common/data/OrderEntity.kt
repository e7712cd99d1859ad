package com.zenlarex.higgses.ui.common.data

import com.zenlarex.higgses.R

/**
 * Order data block
 * Class OrderEntity
 * This class represents the Order entity and holds details about an order.
 * It includes various attributes such as order number, status, products, payment details, delivery information, and more.
 *
 * Companion Object
 * statusTextMapInList is a map of order status text in order list related context. Includes
 * paid, awaiting receipt, completed, and refunded.
 * statusColorMapInDetail is a map of order color based on status of order. Different color corresponds to
 * different status of order, while order status are the same as according entity private attribute
 */

class OrderEntity(
    var number: String = "",
    var status: String = STATUS_ACCOUNT_PAID,
    var products: MutableList<OrderGoodsEntity> = mutableListOf(),
    var price: String = "",
    var freight: String = "",
    var payment_method: String = "",
    var yuanbao_amount: String = "",
    var coupon_amount: String = "",
    var score_amount: String = "",
    var paid_amount: String = "",
    var created_at: String = "",
    var paid_at: String = "",
    var delivered_at: String = "",
    var tracking_number: String = "",
    var tracking_url: String = "",
    var tracking_number_count: Int = 0,
    var received_at: String = "",
    var consignee: String = "",
    var mobile: String = "",
    var address: String = "",
    var remark: String = "",
    var category: String = ""
) {
    /**
     * Each constant name differs from the value it stores. For example, STATUS_ACCOUNT_PAID holds
     * "delivering". The status field is matched against these strings, so editing a string changes
     * which incoming values are recognized.
     */
    companion object {
        // status of order delivering
        const val STATUS_ACCOUNT_PAID = "delivering"
        // status of order delivered
        const val STATUS_DISPATCHED = "delivered"
        // status of order completion
        const val STATUS_COMPLETED = "complete"
        // status of order in refund
        const val STATUS_REFUND = "refund"

        /**
         * Both maps use the same four keys. A new status needs an entry in each map, because a
         * lookup with any other key returns null.
         */
        val statusTextMapInList = hashMapOf(
            STATUS_ACCOUNT_PAID to "已付款",
            STATUS_DISPATCHED to "待收货",
            STATUS_COMPLETED to "已完成",
            STATUS_REFUND to "已退单"
        )
        // corresponding color of order
        val statusColorMapInDetail = hashMapOf(
            STATUS_ACCOUNT_PAID to R.color.color_accent,
            STATUS_DISPATCHED to R.color.color_accent,
            STATUS_COMPLETED to R.color.text_order_complete_status,
            STATUS_REFUND to R.color.text_order_refund_status
        )
    }
}
