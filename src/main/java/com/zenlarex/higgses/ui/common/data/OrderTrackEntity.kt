package com.zenlarex.higgses.ui.common.data

/**
 * @Description 订单追踪实体
 */
class OrderTrackEntity(
    var number: String = "",
    var company: String = "",
    var url: String = "",
    var package_status: String = "",
    var label: String = "",
    var products: MutableList<OrderGoodsEntity> = mutableListOf(OrderGoodsEntity(), OrderGoodsEntity())
)
