/*
 * Shows the items of one cart category in a bottom dialog and keeps their counts in step with
 * ShapeGoodsEvent posts. initViews registers with the default EventBus and onDestroy unregisters,
 * so events reach the list only while the dialog lives. The list is filled once from
 * ShapeCarManager, and later count changes arrive through eventGoodsChange.
 */
package com.zenlarex.higgses.ui.main.goods.dialog

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.DialogShopCarBinding
import com.zenlarex.higgses.ui.base.BaseBottomDialog
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.ui.main.goods.GoodsJumpToDetail
import com.zenlarex.higgses.ui.main.goods.adapter.GoodsAdapter
import com.zenlarex.higgses.util.view.onClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 购物车
 */
class ShapeCarDialog(private val category: String): BaseBottomDialog<DialogShopCarBinding>() {

    /**
     * Lazy, so the adapter is built on first use in initViews; tapping an item opens the detail
     * view for that item.
     */
    private val goodsAdapter by lazy {
        GoodsAdapter(true) { data, _ ->
            GoodsJumpToDetail(context, data)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        binding.tvClear.onClick {
            // Maps each cart item's id to 0 and posts the map before clearing, so it is built from
            // the items still in the cart; every registered listener, this dialog included, zeroes
            // those counts.
            val posMap: HashMap<Int, Int> = HashMap()
            ShapeCarManager.obtainData(category).value?.forEach {
                posMap[it.id] = 0
            }
            EventBus.getDefault().post(ShapeGoodsEvent(posMap))
            ShapeCarManager.clear(category)
            dismiss()
        }

        // A null FragmentManager makes the cart icon inside the dialog do nothing when tapped.
        binding.shapeCar.observeShapeCar(category, this, null)

        goodsAdapter.dataRefresh(ShapeCarManager.obtainData(category).value)
        binding.recycleView.run {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = null
            adapter = goodsAdapter
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGoodsChange(event: ShapeGoodsEvent) {
        // Only items whose id is a key in the map change; for example, the map {5 to 0} sets the
        // count of id 5 to 0 and redraws only that row.
        goodsAdapter.dataList.forEachIndexed { index, item ->
            if (item.run { event.goodsIdMap.containsKey(id) }) {
                item.goodsNum = event.goodsIdMap.getValue(item.id)
                goodsAdapter.notifyItemChanged(index)
            }
        }
    }
}
