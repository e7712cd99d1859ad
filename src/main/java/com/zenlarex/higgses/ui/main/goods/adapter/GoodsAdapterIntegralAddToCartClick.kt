/*
 * Handles the add-to-cart tap on an integral goods row. It swaps the idle and sold-out views for
 * the count selector, raises the count only if ShapeCarManager.obtainCache returns false, and then
 * registers the entity. It posts the count when postEvent is set.
 */
package com.zenlarex.higgses.ui.main.goods.adapter

import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.IntegralGoodsItemBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.util.view.visible

import org.greenrobot.eventbus.EventBus

internal class GoodsAdapterIntegralAddToCartClick(
    private val binding: IntegralGoodsItemBinding,
    private val goodsEntity: GoodsEntity,
    private val adapter: GoodsAdapter
) : () -> Unit {
    override fun invoke() {
        // These three calls switch the row from its idle look to the selector.
        visible(binding.tvNormal, false)
        visible(binding.groupOutSold, false)
        visible(binding.flowSelect, true)
        val inCart = ShapeCarManager.obtainCache(goodsEntity)
        // A new entity at 0 goes to 1, while an already cached entity keeps its count, for example
        // 2.
        if (!inCart) {
            goodsEntity.goodsNum++
        }
        binding.tvSelectNum.text = goodsEntity.goodsNum.toString()
        // This is called on both branches, even when the count did not change.
        ShapeCarManager.addGoodsShapeCar(goodsEntity)
        if (adapter.postEvent) {
            val map = hashMapOf(goodsEntity.id to goodsEntity.goodsNum)
            EventBus.getDefault().post(ShapeGoodsEvent(map))
        }
    }
}
