package com.zenlarex.higgses.ui.common.data

/**
 * Order goods data block
 * Class OrderGoodsEntity
 * This class represents the Order Goods entity and holds details about a product within an order.
 * It includes various attributes such as product ID, cover, category, name, price, origin price,
 * quantity, markdown, yuanbao, score, track status name, and freight.
 *
 * Companion Object
 * goodsTypeTextMap is a HashMap that maps product types to their corresponding text descriptions.
 * The types include "new", "yuanbao", "score", and "flash_sale".
 * TYPE_NEW represents the product type of new
 * TYPE_YUANBAO represents the product type of yuanbao
 * TYPE_SCORE represents the product type of score
 * TYPE_SALE represents the product type of flash_sale
 */

class OrderGoodsEntity(
        var product_id: String = "",
        var cover: String = "",
        var category: String = "",
        var name: String = "",
        var price: String = "",
        var origin_price: String = "",
        var qty: String = "",
        var markdown: String = "",
        var yuanbao: String = "",
        var score: String = "",
        var track_status_name: String = "",
        var freight: String = ""
) {
    /**
     * These strings are the keys of goodsTypeTextMap, and lookups are exact and case-sensitive.
     * Any other string, including an empty one, returns null, so callers need a fallback text.
     * Adding a product type means adding both a constant and its map entry.
     */
    companion object {
        // Constant representing the product type of new
        const val TYPE_NEW = "new"
        // Constant representing the product type of yuanbao
        const val TYPE_YUANBAO = "yuanbao"
        // Constant representing the product type of score
        const val TYPE_SCORE = "score"
        // Constant representing the product type of flash_sale
        const val TYPE_SALE = "flash_sale"

        // HashMap mapping product types to their corresponding text descriptions
        val goodsTypeTextMap =
                hashMapOf(
                        TYPE_NEW to "新品商品",
                        TYPE_YUANBAO to "元宝商品",
                        TYPE_SCORE to "积分商品",
                        TYPE_SALE to "秒杀商品",
                )
    }
}
