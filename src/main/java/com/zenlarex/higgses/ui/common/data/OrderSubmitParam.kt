package com.zenlarex.higgses.ui.common.data

/**
 * @Description 订单提交参数
 */
class OrderSubmitParam(
    /**
     * @Description 订单备注
     */
    var remark: String = "",
    /**
     * @Description 支付方式
     */
    var payment_methods: MutableList<String> = mutableListOf()
) : OrderPrepareParam() {

}
