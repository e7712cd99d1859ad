package com.zenlarex.higgses.ui.common.data

/**
 * @Description 订单提交后返回的实体
 */
class OrderSubmitEntity(
    /**
     * @Description 订单实体
     */
    var order: OrderEntity = OrderEntity(),
    /**
     * @Description 支付实体
     */
    var payment: PaymentEntity = PaymentEntity()
)
