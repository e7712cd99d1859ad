package com.zenlarex.higgses.ui.common.data

/**
 * Amounts, score and the direct-pay flag are held as strings and default to empty rather than
 * zero, so parse them before any arithmetic. Both payment lists stay null when absent, unlike
 * products.
 */
class OrderPrepareEntity(
    /**
     * @Description 优惠券金额
     */
    var coupon_amount: String = "",
    /**
     * @Description 运费
     */
    var freight_amount: String = "",
    /**
     * @Description 超出配送范围的运费提示
     */
    var out_of_area_freight_tips: String = "",
    /**
     * @Description 需要运费的提示
     */
    var need_freight_tips: String = "",
    /**
     * @Description 订单商品
     */
    var products: MutableList<OrderGoodsEntity> = mutableListOf(),
    /**
     * @Description 用户地址
     */
    var user_address: DeliveryAddressEntity? = null,
    /**
     * @Description 订单类型
     */
    var order_category: String = "",

    /**
     * @Description 首次支付方式
     */
    var first_payments: List<PayWayEntity>? = null,
    /**
     * @Description 二次支付方式
     */
    var seconds_payments: List<PayWayEntity>? = null,
    /**
     * @Description 应付金额
     */
    var pay_amount: String = "",
    /**
     * @Description 应赠送积分
     */
    var pay_score: String = "",
    /**
     * @Description 可用元宝
     */
    var usable_yuanbao: String = "",
    /**
     * @Description 是否可以直接支付
     */
    var can_pay_direct: String  = "",
)
