/*
 * Binds each OrderGoodsEntity to an order confirm goods row. convert loads the cover and name,
 * then chooses the price display by category. Score goods show their score and hide the old price.
 * Other goods show their price, plus a struck-through original price when that price is a positive
 * number. The first label shows the yuanbao amount only for yuanbao goods with a positive amount,
 * and freight and quantity are always written.
 */
package com.zenlarex.higgses.ui.main.order

import cc.bear3.adapter.kernel.AdapterStatus

import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.ItemOrderConfirmGoodsBinding
import com.zenlarex.higgses.ui.common.data.OrderGoodsEntity
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.string.isPositiveFloatNum
import com.zenlarex.higgses.util.view.showPriceInList
import com.zenlarex.higgses.util.view.showScoreInList

import android.graphics.Paint
import android.text.TextUtils
import android.view.View

class OrderConfirmActivityGoodsAdapter internal constructor(
    inflater: OrderConfirmActivityGoodsItemInflater
) : SingleFastAdapter<OrderGoodsEntity, ItemOrderConfirmGoodsBinding>(inflater) {

    /**
     * Sets the initial adapter status to AdapterStatus.Null as soon as the adapter is built.
     */
    init {
        status = AdapterStatus.Null
    }

    override fun convert(goodsBinding: ItemOrderConfirmGoodsBinding, goods: OrderGoodsEntity) {
        goodsBinding.goodsImg.loadImage(goods.cover)
        goodsBinding.goodsName.setText(goods.name)
        // TextUtils.equals compares without dereferencing category, so a null category does not
        // throw.
        if (TextUtils.equals(OrderGoodsEntity.TYPE_SCORE, goods.category)) {
            goodsBinding.goodsPrice.showScoreInList(goods.score)
            goodsBinding.goodsPriceDelete.visibility = View.GONE
        } else {
            goodsBinding.goodsPrice.showPriceInList(goods.price)
            if (goods.origin_price.isPositiveFloatNum()) {
                goodsBinding.goodsPriceDelete.text = "¥${goods.origin_price}"
                // The strike flag is ORed into the existing paint flags so other flags stay set;
                // because rows are reused, every branch sets goodsPriceDelete visibility
                // explicitly.
                goodsBinding.goodsPriceDelete.paint.flags = goodsBinding.goodsPriceDelete.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                goodsBinding.goodsPriceDelete.visibility = View.VISIBLE
            } else {
                goodsBinding.goodsPriceDelete.visibility = View.GONE
            }
        }

        // 添加标签
        if (goods.category == OrderGoodsEntity.TYPE_YUANBAO) {
            if (goods.yuanbao.isPositiveFloatNum()) {
                goodsBinding.goodsLabel1.visibility = View.VISIBLE
                goodsBinding.goodsLabel1.text = "可用：${goods.yuanbao}元宝"
            } else {
                goodsBinding.goodsLabel1.visibility = View.GONE
            }
        } else {
            goodsBinding.goodsLabel1.visibility = View.GONE
        }
        goodsBinding.goodsLabel2.text = "运费：${goods.freight}"
        goodsBinding.goodsCount.text = "x${goods.qty}"
    }
}
