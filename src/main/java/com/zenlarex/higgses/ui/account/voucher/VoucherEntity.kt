package com.zenlarex.higgses.ui.account.voucher

/**
 * 我的代金券
 */
class VoucherEntity(
    val name: String = "",
    val amount: Float = 0f,
    val status: String = "",
    val expired_at: String = "",
    val product_id: Int = 0,
    val product_category: String = "new"
)
