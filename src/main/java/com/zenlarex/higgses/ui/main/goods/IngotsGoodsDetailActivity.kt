/*
 * Shows one ingots-type goods item and lets the user add it to or remove it from the shopping
 * cart. showContent fills in the title, ingots amount, prices, cover and HTML body. It then picks
 * one of three bottom states: sold out, a buy button, or a quantity stepper. The buy, plus and
 * minus handlers change data.goodsNum, update ShapeCarManager and post a ShapeGoodsEvent carrying
 * the goods id and its new count. onResume brings back the buy button when the cart lookup reports
 * the item missing and stock remains.
 */
package com.zenlarex.higgses.ui.main.goods

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.ActivityIngotsGoodsDetailBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible
import org.greenrobot.eventbus.EventBus

class IngotsGoodsDetailActivity : BaseGoodsDetailActivity<ActivityIngotsGoodsDetailBinding>() {

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy(), while binding is still used here.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initWebView(binding.webView)
        //选择进入购物车的商品
        binding.shapeCar.observeShapeCar(GoodsEntity.TYPE_INGOTS_GOODS, this, supportFragmentManager, true)
    }

    override fun onResume() {
        super.onResume()

        // With no goods loaded yet, there is nothing to recheck.
        if (data == null) {
            return
        }

        //如果发现购物车没有
        if (!ShapeCarManager.obtainCache(data!!) && data!!.inventory > data!!.saled_inventory) {
            binding.tvNormal.visible(true)
            binding.flowSelect.visible(false)
        }
    }

    override fun showContent(data: GoodsEntity) {
        // The Boolean result is ignored here. The call runs before goodsNum is read below.
        ShapeCarManager.obtainCache(data)

        binding.tvTitle.text = data.name

        binding.tvIngots.text = "可用${data.max_yuanbao_qty}元宝"
        binding.tvPrice.text = NumberUtil.savePrice(data.price_value)
        binding.tvOriginalPrice.text = "统一价：￥" + NumberUtil.savePrice(data.price)
        //中间划线
        binding.tvOriginalPrice.paint.run {
            // OR-ing keeps the paint's existing flags and adds only the strike-through.
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.imageCover.loadImage(data.cover)

        binding.webView.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null)

        //显示购买情况
        if (data.inventory <= data.saled_inventory) {
            binding.tvNormal.visible(false)
            binding.groupOutSold.visible(true)
            binding.flowSelect.visible(false)
        } else {
            if (data.goodsNum == 0) {
                binding.tvNormal.visible(true)
                binding.flowSelect.visible(false)
            } else {
                binding.tvNormal.visible(false)
                binding.flowSelect.visible(true)
                binding.tvSelectNum.text = data.goodsNum.toString()
            }
            binding.groupOutSold.visible(false)
        }

        //正常购换
        binding.tvNormal.onClick {
            binding.tvNormal.visible(false)
            binding.groupOutSold.visible(false)
            binding.flowSelect.visible(true)

            //如果发现没有添加购物车
            if (!ShapeCarManager.obtainCache(data)) {
                data.goodsNum += 1
            }

            binding.tvSelectNum.text = data.goodsNum.toString()
            //添加进购物车
            ShapeCarManager.addGoodsShapeCar(data)

            // Each change posts a one-entry map from goods id to the current count.
            EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
        }

        //加号
        binding.imageAdd.onClick {
            data.goodsNum += 1
            binding.tvSelectNum.text = data.goodsNum.toString()
            //添加进购物车
            ShapeCarManager.addGoodsShapeCar(data)
            EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
        }

        //减号
        binding.imageReduce.onClick {
            // At a count of 1, minus drops it to 0, returns to the buy button and calls
            // reduceShapeCar with true. Higher counts, such as 3 becoming 2, just update the
            // number.
            if (data.goodsNum == 1) {
                data.goodsNum -= 1
                //显示购买
                binding.tvNormal.visible(true)
                binding.groupOutSold.visible(false)
                binding.flowSelect.visible(false)
                //从购物车中删除
                ShapeCarManager.reduceShapeCar(data, true)
                EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
            } else {
                data.goodsNum -= 1
                binding.tvSelectNum.text = data.goodsNum.toString()
                //从购物车中删除
                ShapeCarManager.reduceShapeCar(data)
                EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
            }
        }
    }

    companion object {
        /**
         * As an operator invoke, this lets callers write IngotsGoodsDetailActivity(context, id) to
         * open the screen for that goods id.
         */
        operator fun invoke(context: Context?, goodsId: Int) {
            val intent = Intent(context, IngotsGoodsDetailActivity::class.java)
            intent.putExtra(EXTRA_GOODS_ID, goodsId)
            context?.startActivity(intent)
        }
    }
}
