/*
 * Handles a plus tap on an ingots goods row by raising the entity's selected count, showing it,
 * and handing the entity to ShapeCarManager. Observers hear about the new count over EventBus only
 * when the adapter's postEvent flag is set.
 */
package com.zenlarex.higgses.ui.main.goods.adapter

import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.IngotsGoodsItemBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent

import org.greenrobot.eventbus.EventBus

/**
 * Holds one row's entity and binding, so each bound row needs its own instance.
 */
internal class GoodsAdapterIngotsAddClick(
    private val goodsEntity: GoodsEntity,
    private val binding: IngotsGoodsItemBinding,
    private val adapter: GoodsAdapter
) : () -> Unit {
    override fun invoke() {
        // No upper limit is checked here; a count of 2 becomes 3.
        goodsEntity.goodsNum++
        binding.tvSelectNum.text =
            goodsEntity.goodsNum.toString()
        // The count is raised before this call, so the manager receives the updated value.
        ShapeCarManager.addGoodsShapeCar(goodsEntity)
        // The event carries a one-entry map of id to new count, for example {id: 3}.
        if (adapter.postEvent) {
            val map = hashMapOf(goodsEntity.id to goodsEntity.goodsNum)
            EventBus.getDefault().post(ShapeGoodsEvent(map))
        }
    }
}
