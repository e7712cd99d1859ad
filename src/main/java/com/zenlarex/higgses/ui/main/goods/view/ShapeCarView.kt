/*
 * Summary bar for one cart category: it hides itself while the category's list is empty, and
 * otherwise sums the items and shows counts and totals. observeShapeCar must be called to bind it
 * to ShapeCarManager's LiveData for a lifecycle owner. Each emission runs changeShopCar, which
 * recomputes the totals, picks the text by category and sets the settle and cart-icon click
 * handlers. Settling opens OrderConfirmActivity with the category and current items, and the cart
 * icon opens ShapeCarDialog when a FragmentManager was given.
 */
package com.zenlarex.higgses.ui.main.goods.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.ShapeCarBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.goods.dialog.ShapeCarDialog
import com.zenlarex.higgses.ui.main.order.OrderConfirmActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

/**
 * Description: 购物车View
 */
class ShapeCarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding = ShapeCarBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        // Stays hidden until the first non-empty emission.
        visible(false)
    }

    fun observeShapeCar(
        category: String,
        owner: LifecycleOwner,
        fragmentManager: FragmentManager?,
        isDetail: Boolean = false
    ) {
        // Observation ends with the owner's lifecycle; isDetail only changes the extra line shown
        // for the default category.
        ShapeCarManager.obtainData(category).observe(owner) {
            changeShopCar(category, it, fragmentManager, isDetail)
        }
    }

    private fun changeShopCar(
        category: String,
        shapeCarGoods: List<GoodsEntity>,
        fragmentManager: FragmentManager?,
        isDetail: Boolean = false
    ) {
        // An empty list hides the whole bar and leaves the previous texts and click handlers as
        // they were.
        if (shapeCarGoods.isEmpty()) {
            visible(false)
            return
        }

        visible(true)
        //商品数量
        var num = 0
        //商品总价
        var totalPrice = 0f
        //商品总Pv
        var totalPv = 0f
        //商品运费合计
        var totalF = 0f
        //商品抵扣
        var totalY = 0
        //商品总积分
        var totalIntegral = 0
        // Every total is goodsNum times the per-unit field; for example, items with counts 2 and 1
        // at prices 10.5 and 3 give num 3 and totalPrice 24.0.
        for (i in shapeCarGoods) {
            num += i.goodsNum
            totalPrice += (i.goodsNum.times(i.price_value))
            totalPv += (i.goodsNum.times(i.pv))
            totalF += (i.goodsNum.times(i.freight))
            totalY += (i.goodsNum * i.max_yuanbao_qty)
            totalIntegral += (i.goodsNum * i.score)
        }

        binding.tvShopNum.text = num.toString()
        // Ingots goods show the price plus the ingots to deduct, and integral goods show only the
        // points total. Any other category shows the price plus freight in detail mode, or PV
        // otherwise.
        if (category == GoodsEntity.TYPE_INGOTS_GOODS) {
            binding.tvPrice.text = SpanUtils()
                .append("￥").setFontSize(12, true)
                .append("${NumberUtil.savePrice(totalPrice)}").setFontSize(18, true).setBold()
                .create()
            binding.tvIntegral.visible(false)
            binding.tvOtherPrice.visible(true)
            binding.tvPrice.visible(true)
            binding.tvOtherPrice.text = "另需抵扣：${totalY}元宝"
        } else if (category == GoodsEntity.TYPE_INTEGRAL_GOODS) {
            binding.tvIntegral.text = "${totalIntegral}积分"
            binding.tvIntegral.visible(true)
            binding.tvOtherPrice.visible(false)
            binding.tvPrice.visible(false)
        } else {
            binding.tvPrice.text = SpanUtils()
                .append("￥").setFontSize(12, true)
                .append("${NumberUtil.savePrice(totalPrice)}").setFontSize(18, true).setBold()
                .create()
            binding.tvIntegral.visible(false)
            binding.tvOtherPrice.visible(true)
            binding.tvPrice.visible(true)
            if (isDetail) {
                binding.tvOtherPrice.text = "另需运费合计:￥${NumberUtil.savePrice(totalF)}"
            } else {
                binding.tvOtherPrice.text = "可获得PV${NumberUtil.savePrice(totalPv)}"
            }
        }

        // Reads the manager's list at click time, not the list passed in; if that value is not an
        // ArrayList, an empty list is sent.
        binding.tvSettle.onClick(true) {
            context.startWithAnim(Intent(context, OrderConfirmActivity::class.java).apply {
                putExtra("_category", category)
                putParcelableArrayListExtra(
                    "_data",
                    ShapeCarManager.obtainData(category).value as? ArrayList<GoodsEntity> ?: arrayListOf()
                )
            })
        }

        binding.imageShopCar.onClick {
            // Without a FragmentManager, the click returns without opening the dialog.
            ShapeCarDialog(category).show(fragmentManager ?: return@onClick)
        }
    }
}
