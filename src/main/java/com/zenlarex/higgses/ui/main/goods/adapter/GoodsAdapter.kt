/*
 * Renders a list of goods whose row layout and cart controls depend on each entity's category, and
 * keeps each row's selected count in step with ShapeCarManager. getCustomViewType picks a type
 * from the category, and onCreateCustomViewHolder inflates the matching binding.
 * onBindCustomViewHolder casts that binding back by category, fills text and images, and wires the
 * add, plus and minus buttons. Each button changes entity.goodsNum first, then updates the cart
 * manager. It may also post a ShapeGoodsEvent, so the entity list and the cart cache are shared,
 * mutable state that the row buttons change in place.
 */
package com.zenlarex.higgses.ui.main.goods.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import cc.bear3.adapter.fast.BindingViewHolder
import cc.bear3.adapter.kernel.AContentViewHolder
import com.zenlarex.higgses.adapter.BaseStatusAdapter
import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.GoodsItemBinding
import com.zenlarex.higgses.databinding.IngotsGoodsItemBinding
import com.zenlarex.higgses.databinding.IntegralGoodsItemBinding
import com.zenlarex.higgses.databinding.NewGoodsItemBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible
import org.greenrobot.eventbus.EventBus

/**
 * postEvent controls whether the first-add, plus and plain minus taps broadcast the new count over
 * EventBus. The row click always goes to onItemClickListener with the bound entity and its adapter
 * position.
 */
class GoodsAdapter(
    internal val postEvent: Boolean = false,
    private val onItemClickListener: (data: GoodsEntity, position: Int) -> Unit
) : BaseStatusAdapter<GoodsEntity, AContentViewHolder>() {
    // The view type is the length of the category name ("new" = 3, "score" = 5, "yuanbao" = 7)
    override fun getCustomViewType(position: Int): Int {
        // The category constants must have distinct lengths that match the cases in
        // onCreateCustomViewHolder. Two categories of equal length would share a layout, and the
        // cast in onBindCustomViewHolder would then fail for one of them.
        return dataList[position].category.length
    }

    override fun onCreateCustomViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AContentViewHolder {
        // Any view type other than 3, 7 or 5 falls to GoodsItemBinding. onBindCustomViewHolder has
        // no category branch for that layout, so such rows only get the item click.
        return when (viewType) {
            3 -> BindingViewHolder(parent, NewGoodsItemBinding::inflate)
            7 -> BindingViewHolder(parent, IngotsGoodsItemBinding::inflate)
            5 -> BindingViewHolder(parent, IntegralGoodsItemBinding::inflate)
            else -> BindingViewHolder(parent, GoodsItemBinding::inflate)
        }
    }

    override fun onBindCustomViewHolder(holder: AContentViewHolder, position: Int) {
        val entity = dataList[position]
        // Every holder built by onCreateCustomViewHolder is a BindingViewHolder, so this cast
        // holds for all custom view types.
        val customHolder = holder as BindingViewHolder<*>
        // Listeners are set again on every bind, so a recycled view always acts on the entity and
        // position of its latest bind.
        customHolder.binding.root.onClick(onClickListener = {
            onItemClickListener(entity, position)
        })
        // The binding casts below depend on the category agreeing with the layout chosen by its
        // length in getCustomViewType.
        when (entity.category) {
            GoodsEntity.TYPE_NEW_GOODS -> {
                (customHolder.binding as NewGoodsItemBinding).apply {
                    tvTitle.text = entity.name
                    tvPv.text = "PV：${NumberUtil.savePrice(entity.pv)}"
                    imageContent.loadImage(entity.cover)
                    tvPrice.text = NumberUtil.savePrice(entity.vip_price)
                    tvOriginalPrice.text = "统一价：￥${NumberUtil.savePrice(entity.price)}"
                    // OR-ing the flag keeps the paint's existing flags, and setting it again on
                    // rebinding has no further effect.
                    tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
                    // An item counts as sold out when sold stock has reached or passed total
                    // stock. For example, inventory 10 and saled_inventory 10 hides the controls
                    // and shows the sold-out group.
                    if (entity.inventory <= entity.saled_inventory) { //缺货
                        tvNormal.visible(false)
                        groupOutSold.visible(true)
                        flowSelect.visible(false)
                    } else { //可购物
                        // 已添加到购物车
                        if (entity.goodsNum != 0 && ShapeCarManager.obtainCache(entity)) {
                            // The stepper is shown only when the entity has a non-zero count and
                            // the cart manager also holds it. Otherwise the plain add button is
                            // shown, even if goodsNum is stale.
                            tvNormal.visible(false)
                            flowSelect.visible(true)
                            tvSelectNum.text = entity.goodsNum.toString()
                        } else {
                            tvNormal.visible(true)
                            flowSelect.visible(false)
                        }
                        groupOutSold.visible(false)
                    }
                    // On the first add, goodsNum goes up only if the cart does not already hold
                    // the entity, so a count of 0 becomes 1. A cached entity keeps its count and
                    // is passed to addGoodsShapeCar again.
                    tvNormal.onClick(onClickListener = {
                        tvNormal.visible(false)
                        groupOutSold.visible(false)
                        flowSelect.visible(true)
                        if (!ShapeCarManager.obtainCache(entity))
                            entity.goodsNum++
                        tvSelectNum.text = entity.goodsNum.toString()
                        ShapeCarManager.addGoodsShapeCar(entity)
                        if (postEvent)
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                    })
                    // The plus button always raises the count by one before handing the entity to
                    // the cart manager, so the manager sees the new goodsNum.
                    imageAdd.onClick(onClickListener = {
                        entity.goodsNum++
                        tvSelectNum.text = entity.goodsNum.toString()
                        ShapeCarManager.addGoodsShapeCar(entity)
                        if (postEvent)
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                    })
                    // A count of 1 is the boundary. Reducing it to 0 hides the stepper and
                    // restores the add button, while higher counts just step down.
                    imageReduce.onClick(onClickListener = {
                        if (entity.goodsNum == 1) {
                            entity.goodsNum--
                            tvNormal.visible(true)
                            groupOutSold.visible(false)
                            flowSelect.visible(false)
                            // The true argument is passed only on the step from 1 to 0. The other
                            // branch calls the single-argument form.
                            ShapeCarManager.reduceShapeCar(entity, true)
                            // This post does not check postEvent, so dropping to zero is always
                            // broadcast, with a count of 0 for this id.
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                        } else {
                            entity.goodsNum--
                            tvSelectNum.text = entity.goodsNum.toString()
                            ShapeCarManager.reduceShapeCar(entity)
                            if (postEvent)
                                EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                        }
                    })
                }
            }
            // The points layout shows entity.score in place of a price. The stock check and cart
            // buttons behave the same as in the new-goods branch.
            GoodsEntity.TYPE_INTEGRAL_GOODS -> {
                (customHolder.binding as IntegralGoodsItemBinding).apply {
                    tvTitle.text = entity.name
                    tvIntegral.text = "积分兑换 ${entity.score}"
                    imageContent.loadImage(entity.cover)

                    // The sold-out rule is the same as above: inventory <= saled_inventory.
                    if (entity.inventory <= entity.saled_inventory) { //缺货
                        tvNormal.visible(false)
                        groupOutSold.visible(true)
                        flowSelect.visible(false)
                    } else { //可购物
                        // The stepper needs both a non-zero goodsNum and a cart cache hit.
                        if (entity.goodsNum != 0 && ShapeCarManager.obtainCache(entity)) {
                            tvNormal.visible(false)
                            flowSelect.visible(true)
                            tvSelectNum.text = entity.goodsNum.toString()
                        } else {
                            tvNormal.visible(true)
                            flowSelect.visible(false)
                        }
                        groupOutSold.visible(false)
                    }
                    // The count is raised only when the cart does not yet hold the entity. A post
                    // is sent only if postEvent is set.
                    tvNormal.onClick(onClickListener = {
                        tvNormal.visible(false)
                        groupOutSold.visible(false)
                        flowSelect.visible(true)
                        if (!ShapeCarManager.obtainCache(entity))
                            entity.goodsNum++
                        tvSelectNum.text = entity.goodsNum.toString()
                        ShapeCarManager.addGoodsShapeCar(entity)
                        if (postEvent)
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                    })
                    // The count goes up by one, then the cart manager receives the entity with its
                    // new count.
                    imageAdd.onClick(onClickListener = {
                        entity.goodsNum++
                        tvSelectNum.text = entity.goodsNum.toString()
                        ShapeCarManager.addGoodsShapeCar(entity)
                        if (postEvent)
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                    })
                    // At goodsNum 1 the row returns to the add button. Above 1 only the number
                    // changes.
                    imageReduce.onClick(onClickListener = {
                        if (entity.goodsNum == 1) {
                            entity.goodsNum--
                            tvNormal.visible(true)
                            groupOutSold.visible(false)
                            flowSelect.visible(false)
                            ShapeCarManager.reduceShapeCar(entity, true)
                            // As in the new-goods branch, this zero-count event is posted whatever
                            // postEvent is.
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                        } else {
                            entity.goodsNum--
                            tvSelectNum.text = entity.goodsNum.toString()
                            ShapeCarManager.reduceShapeCar(entity)
                            if (postEvent)
                                EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                        }
                    })
                }
            }
            // The ingot layout shows max_yuanbao_qty and price_value next to the struck-through
            // price. The stock and cart rules repeat the other two branches.
            GoodsEntity.TYPE_INGOTS_GOODS -> {
                (customHolder.binding as IngotsGoodsItemBinding).apply {
                    tvTitle.text = entity.name
                    tvIngots.text = "可用${entity.max_yuanbao_qty}元宝"
                    imageContent.loadImage(entity.cover)
                    // This uses price_value, not vip_price as in the new-goods branch, and it goes
                    // through the same NumberUtil.savePrice formatting.
                    tvPrice.text = NumberUtil.savePrice(entity.price_value)
                    tvOriginalPrice.text = "统一价：￥${NumberUtil.savePrice(entity.price)}"
                    tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线

                    // The same stock rule applies: no remaining stock shows the sold-out group.
                    if (entity.inventory <= entity.saled_inventory) { //缺货
                        tvNormal.visible(false)
                        groupOutSold.visible(true)
                        flowSelect.visible(false)
                    } else { //可购物
                        // The stepper shows only for a non-zero count that the cart manager also
                        // holds.
                        if (entity.goodsNum != 0 && ShapeCarManager.obtainCache(entity)) {
                            tvNormal.visible(false)
                            flowSelect.visible(true)
                            tvSelectNum.text = entity.goodsNum.toString()
                        } else {
                            tvNormal.visible(true)
                            flowSelect.visible(false)
                        }
                        groupOutSold.visible(false)
                    }
                    // The first tap adds the entity to the cart. The count is raised only when it
                    // was not already cached.
                    tvNormal.onClick(onClickListener = {
                        tvNormal.visible(false)
                        groupOutSold.visible(false)
                        flowSelect.visible(true)
                        if (!ShapeCarManager.obtainCache(entity))
                            entity.goodsNum++
                        tvSelectNum.text = entity.goodsNum.toString()
                        ShapeCarManager.addGoodsShapeCar(entity)
                        if (postEvent)
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                    })
                    // Each plus tap raises the count by one and updates the cart.
                    imageAdd.onClick(onClickListener = {
                        entity.goodsNum++
                        tvSelectNum.text = entity.goodsNum.toString()
                        ShapeCarManager.addGoodsShapeCar(entity)
                        if (postEvent)
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                    })
                    // Reducing from 1 clears the row back to the add button. Other counts step
                    // down by one.
                    imageReduce.onClick(onClickListener = {
                        if (entity.goodsNum == 1) {
                            entity.goodsNum--
                            tvNormal.visible(true)
                            groupOutSold.visible(false)
                            flowSelect.visible(false)
                            ShapeCarManager.reduceShapeCar(entity, true)
                            // The post on reaching zero is not gated by postEvent, matching the
                            // other two branches.
                            EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                        } else {
                            entity.goodsNum--
                            tvSelectNum.text = entity.goodsNum.toString()
                            ShapeCarManager.reduceShapeCar(entity)
                            if (postEvent)
                                EventBus.getDefault().post(ShapeGoodsEvent(goodsIdMap = hashMapOf(entity.id to entity.goodsNum)))
                        }
                    })
                }
            }
        }
    }

}
