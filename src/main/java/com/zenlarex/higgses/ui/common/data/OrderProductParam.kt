package com.zenlarex.higgses.ui.common.data

/**
 * Both the ID and the quantity are strings; qty is not numeric.
 */
class OrderProductParam(
    /**
     * @Description 商品ID
     */
    var product_id: String = "",
    /**
     * @Description 数量
     */
    var qty: String = ""
)
