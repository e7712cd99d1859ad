/*
 * Request body of an address id and a product list; open, so OrderSubmitParam adds its submit
 * fields to it.
 */
package com.zenlarex.higgses.ui.common.data

open class OrderPrepareParam(
    /**
     * @Description 地址ID
     */
    var user_address_id: Int = 0,
    /**
     * @Description 商品信息
     */
    var products: MutableList<OrderProductParam> = mutableListOf()
) {


}
