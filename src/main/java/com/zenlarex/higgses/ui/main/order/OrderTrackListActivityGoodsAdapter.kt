/*
 * Binds the goods of one shipment, cover image and name, into tracking rows. The click handler
 * ignores the goods item and opens the web page from the shipment's data.url titled "物流信息", so
 * every row in this adapter opens the same page.
 */
package com.zenlarex.higgses.ui.main.order

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.bear3.adapter.kernel.AdapterStatus
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.ItemOrderTrackGoodsBinding
import com.zenlarex.higgses.ui.common.data.OrderGoodsEntity
import com.zenlarex.higgses.ui.common.data.OrderTrackEntity
import com.zenlarex.higgses.ui.web.CustomWebActivity
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.view.onClick

/**
 * 物流信息商品
 * @property activity OrderTrackListActivity
 * @property data OrderTrackEntity
 * @param inflater Function3<LayoutInflater, ViewGroup?, Boolean, ItemOrderTrackGoodsBinding>
 */
class OrderTrackListActivityGoodsAdapter internal constructor(
    private val activity: OrderTrackListActivity,
    private val data: OrderTrackEntity,
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemOrderTrackGoodsBinding
) : SingleFastAdapter<OrderGoodsEntity, ItemOrderTrackGoodsBinding>(inflater) {
    init {
        // The status is set once at construction, before any items are bound.
        status = AdapterStatus.Null
    }

    override fun convert(
        goodsBinding: ItemOrderTrackGoodsBinding,
        goods: OrderGoodsEntity
    ) {
        goodsBinding.goodsImg.loadImage(goods.cover)
        goodsBinding.goodsName.text = goods.name

        // Uses the shipment-level url rather than a field of goods, so all rows share the same
        // target.
        goodsBinding.root.onClick {
            CustomWebActivity.invoke(activity, data.url, "物流信息", true)
        }
    }
}
