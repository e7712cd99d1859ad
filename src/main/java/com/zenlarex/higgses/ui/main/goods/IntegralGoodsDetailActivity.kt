/*
 * Shows the detail page of a goods item bought with points and lets the user change how many are
 * in the shared cart kept by ShapeCarManager. showContent fills in the text, cover and HTML body,
 * then shows one of three states: sold out, an add button (tvNormal), or a quantity stepper
 * (flowSelect). Each click changes data.goodsNum, updates ShapeCarManager and posts a
 * ShapeGoodsEvent mapping the goods id to its new count. onResume checks the cart again when the
 * page comes back.
 */
package com.zenlarex.higgses.ui.main.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.ActivityIntegralGoodsDetailBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible
import org.greenrobot.eventbus.EventBus

/**
 * @desc：积分商品详情
 *
 */

class IntegralGoodsDetailActivity : BaseGoodsDetailActivity<ActivityIntegralGoodsDetailBinding>() {
    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // data comes from the base class and is null until goods are loaded, so nothing is checked
        // before then.
        data?: return
        // If obtainCache returns false and stock remains (inventory 10, saled_inventory 3), the
        // stepper is swapped back to the add button.
        if (!ShapeCarManager.obtainCache(data!!) && data!!.inventory > data!!.saled_inventory) {
            binding.apply {
                tvNormal.visible(true)
                flowSelect.visible(false)
            }

        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            shapeCar.observeShapeCar(GoodsEntity.TYPE_INTEGRAL_GOODS, this@IntegralGoodsDetailActivity, supportFragmentManager, true)
            webView.apply {
                initWebView(this)
            }
        }
    }

    override fun showContent(data: GoodsEntity) {
        // The result is ignored here, and the call runs before goodsNum is read below.
        ShapeCarManager.obtainCache(data)
        binding.apply {
            tvTitle.text = data.name
            tvIntegral.text = "积分兑换 ${data.score}"
            imageCover.loadImage(data.cover)
            webView.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null)
            // Sold out once sales reach stock, for example inventory 5 with saled_inventory 5.
            if (data.inventory <= data.saled_inventory) {
                //透明区域售罄
                tvNormal.visible(false)
                groupOutSold.visible(true)
                flowSelect.visible(false)
            } else {
                // A count of 0 shows the add button; any other count shows the stepper with that
                // number.
                if (data.goodsNum == 0) {
                    tvNormal.visible(true)
                    flowSelect.visible(false)
                } else {
                    tvNormal.visible(false)
                    flowSelect.visible(true)
                    tvSelectNum.text = data.goodsNum.toString()
                }
                groupOutSold.visible(false)
            }
            // The count rises only when obtainCache returns false, so 0 becomes 1 then; otherwise
            // the current count is kept and re-sent.
            tvNormal.onClick(action = {
                tvNormal.visible(false)
                groupOutSold.visible(false)
                flowSelect.visible(true)
                if (!ShapeCarManager.obtainCache(data)) {
                    data.goodsNum += 1
                }
                tvSelectNum.text = data.goodsNum.toString()
                ShapeCarManager.addGoodsShapeCar(data)
                EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))

            })

            imageAdd.onClick(action = {
                data.goodsNum += 1
                tvSelectNum.text = data.goodsNum.toString()
                ShapeCarManager.addGoodsShapeCar(data)
                EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
            })

            imageReduce.onClick(action = {
                if (data.goodsNum == 1) {
                    data.goodsNum -= 1
                    tvNormal.visible(true)
                    groupOutSold.visible(false)
                    flowSelect.visible(false)
                    ShapeCarManager.reduceShapeCar(data, true)
                    EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
                } else {
                    data.goodsNum -= 1
                    tvSelectNum.text = data.goodsNum.toString()
                    ShapeCarManager.reduceShapeCar(data)
                    EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
                }
            })
        }
    }

    companion object {
        /**
         * Lets callers write IntegralGoodsDetailActivity(context, goodsId); a null context starts
         * nothing.
         */
        operator fun invoke(context: Context?, goodsId: Int) {
            Intent(context, IntegralGoodsDetailActivity::class.java).apply {
                putExtra(EXTRA_GOODS_ID, goodsId)
            }.run {
                context?.startActivity(this)
            }
        }
    }
}
