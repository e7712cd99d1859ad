/*
 * Handles a minus tap on an ingots goods row. The branch depends on whether the count is exactly
 * 1. Removing the last unit returns the row to its normal view, calls reduceShapeCar with true,
 * and always posts the zero count. Any other count is decremented, shown, reduced, and posted only
 * when postEvent is set.
 */
package com.zenlarex.higgses.ui.main.goods.adapter

import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.IngotsGoodsItemBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.util.view.visible

import org.greenrobot.eventbus.EventBus

internal class GoodsAdapterIngotsReduceClick(
    private val goodsEntity: GoodsEntity,
    private val binding: IngotsGoodsItemBinding,
    private val adapter: GoodsAdapter
) : () -> Unit {
    override fun invoke() {
        // Only an exact 1 takes this branch; a count of 0 falls to the else branch.
        if (goodsEntity.goodsNum == 1) {
            goodsEntity.goodsNum--
            visible(binding.tvNormal, true)
            visible(binding.groupOutSold, false)
            visible(binding.flowSelect, false)
            // The true flag sets the last-unit reduction apart from the ordinary call below.
            ShapeCarManager.reduceShapeCar(goodsEntity, true)
            val map = hashMapOf(goodsEntity.id to goodsEntity.goodsNum)
            // The postEvent flag is ignored here, so listeners always learn that the item reached
            // 0.
            EventBus.getDefault().post(ShapeGoodsEvent(map))
        } else {
            // For example, 3 becomes 2 and the text shows "2".
            goodsEntity.goodsNum--
            binding.tvSelectNum.text = goodsEntity.goodsNum.toString()
            ShapeCarManager.reduceShapeCar(goodsEntity)
            if (adapter.postEvent) {
                val map = hashMapOf(goodsEntity.id to goodsEntity.goodsNum)
                EventBus.getDefault().post(ShapeGoodsEvent(map))
            }
        }
    }
}
