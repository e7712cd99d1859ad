/*
 * Coupon for a product with stock counts and a status; skillStatus turns the status, time window
 * and stock into a GoodsEntity state.
 */
package com.zenlarex.higgses.ui.common.data

data class CouponEntity(
    val id: Int = 0,
    val product_id: Int = 0,
    val product_category: String = GoodsEntity.TYPE_NEW_GOODS,
    val amount: Float = 0f,
    val name: String = "",
    val cover: String = "",
    val qty: Int = 0,
    var dispatched_qty: Int = 0,
    var status: Int = 0
) {

    // Stored in seconds; the getters return milliseconds
    private var start_at: Long = 0L
    private var end_at: Long = 0L

    fun getStart_at(): Long = start_at * 1000

    fun getEnd_at(): Long = end_at * 1000

    /**
     * Checks run in order: status 2 first, then before start, then past the end or dispatched_qty
     * reaching qty (e.g. 10 of 10); otherwise normal.
     */
    fun skillStatus(): Int {
        if (status == 2) return GoodsEntity.TYPE_SKILL_ALREADY
        if (System.currentTimeMillis() < getStart_at()) return GoodsEntity.TYPE_SKILL_FUTURE
        if (System.currentTimeMillis() > getEnd_at() || dispatched_qty >= qty) return GoodsEntity.TYPE_SKILL_END
        return GoodsEntity.TYPE_SKILL_NORMAL
    }
}
