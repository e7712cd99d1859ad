/*
 * Shows a new-goods-box product page and lets the user change how many of it sit in the shape
 * cart, keeping the button state, the sold-out state and a coupon notice in step. showContent
 * fills the views from a GoodsEntity and wires the plus, minus and first-add buttons; each change
 * goes to ShapeCarManager and is broadcast as a ShapeGoodsEvent carrying the new count. initView
 * observes the TYPE_NEW_GOODS cart list, and when it is non-empty and the user is logged in,
 * loadFun sends a confirmOrder request through confirmViewModel, whose result shows or hides
 * tvCoupon.
 */
package com.zenlarex.higgses.ui.main.goods

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.ActivityNewGoodsDetailBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.OrderApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.OrderPrepareEntity
import com.zenlarex.higgses.ui.common.data.OrderPrepareParam
import com.zenlarex.higgses.ui.common.data.OrderProductParam
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.string.isPositiveFloatNum
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible
import org.greenrobot.eventbus.EventBus

//新品箱商品详情
class NewGoodsDetailActivity : BaseGoodsDetailActivity<ActivityNewGoodsDetailBinding>() {
    companion object {
        fun invoke(context: Context?, goodsId: Int) {
            // The goods id is stored under EXTRA_GOODS_ID; if context is null, startActivity is
            // not called.
            val intent = Intent(context, NewGoodsDetailActivity::class.java)
            intent.putExtra(EXTRA_GOODS_ID, goodsId)
            context?.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Releases the web view that initView set up and that showContent loads HTML into.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Before showContent has supplied data, there is nothing to check.
        data ?: return
        // If obtainCache returns false and stock remains, for example inventory 10 and
        // saled_inventory 4, the page returns to the plain add button.
        if (!ShapeCarManager.obtainCache(data!!) && data!!.inventory > data!!.saled_inventory) {
            binding.tvNormal.visible(true)
            binding.flowSelect.visible(false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initWebView(binding.webView)
        binding.shapeCar.observeShapeCar(
            GoodsEntity.TYPE_NEW_GOODS,
            this,
            supportFragmentManager,
            true
        )
        // Each change in the new-goods cart list either asks for an order preview, to learn the
        // coupon, or hides the coupon line when the list is empty or the user is logged out.
        ShapeCarManager.obtainData(GoodsEntity.TYPE_NEW_GOODS).observe(this) {
            if (it.isNotEmpty() && LoginManager.isLogin()) {
                loadFun.invoke(it)
            } else {
                binding.tvCoupon.visible(false)
            }
        }
        //优惠券
        confirmViewModel.observe(this) {
            // coupon_amount is a string. Only a positive float string such as "12.5" shows the
            // notice, with 12.5 passed through savePrice; null or "0" hides it.
            if (it.data?.coupon_amount?.isPositiveFloatNum() == true) {
                binding.tvCoupon.text =
                    "已自动选择商品代金券（已抵扣¥${NumberUtil.savePrice((it.data?.coupon_amount ?: "0").toFloat())}）"
                binding.tvCoupon.visible(true)
            } else {
                binding.tvCoupon.visible(false)
            }
        }
    }

    override fun showContent(data: GoodsEntity) = with(binding) {
        ShapeCarManager.obtainCache(data)
        tvTitle.text = data.name
        tvPV.text = "PV：${NumberUtil.savePrice(data.pv)}"
        tvPrice.text = NumberUtil.savePrice(data.price_value)
        tvOriginalPrice.text = "统一价：￥${NumberUtil.savePrice(data.price)}"
        // The OR keeps the paint's existing flags and adds a strike-through to the crossed-out
        // price.
        tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        imageCover.loadImage(data.cover)
        // content is loaded as inline HTML with no base URL, so relative links in it have nothing
        // to resolve against.
        webView.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null)
        // The product counts as sold out once sold stock reaches stock, for example 10 of 10.
        if (data.inventory <= data.saled_inventory) {
            //已抢光
            tvNormal.visible(false)
            groupOutSold.visible(true)
            flowSelect.visible(false)
        } else {//正常售卖
            when {
                // With nothing of this product in the cart, only the plain add button shows;
                // otherwise the stepper shows the count.
                data.goodsNum == 0 -> {
                    tvNormal.visible(true)
                    flowSelect.visible(false)
                }

                else -> {
                    tvNormal.visible(false)
                    flowSelect.visible(true)
                    tvSelectNum.text = data.goodsNum.toString()
                }
            }
            groupOutSold.visible(false)
        }
        //操作
        tvNormal.onClick {
            tvNormal.visible(false)
            groupOutSold.visible(false)
            flowSelect.visible(true)
            // The count is raised only when obtainCache returns false, so the first tap can leave
            // goodsNum unchanged before it is shown and sent.
            if (!ShapeCarManager.obtainCache(data)) {
                data.goodsNum++
            }
            tvSelectNum.text = data.goodsNum.toString()
            ShapeCarManager.addGoodsShapeCar(data)
            // Listeners get a map of this product's id to its new count after every change.
            EventBus.getDefault()
                .post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
        }
        imageAdd.onClick {
            data.goodsNum++
            tvSelectNum.text = data.goodsNum.toString()
            ShapeCarManager.addGoodsShapeCar(data)
            EventBus.getDefault()
                .post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
        }
        imageReduce.onClick {
            when (data.goodsNum) {
                // Going from 1 to 0 hides the stepper, shows the plain add button again and calls
                // reduceShapeCar with true, which the other branch does not pass.
                1 -> {
                    data.goodsNum--
                    tvNormal.visible(true)
                    groupOutSold.visible(false)
                    flowSelect.visible(false)
                    ShapeCarManager.reduceShapeCar(data, true)
                    EventBus.getDefault()
                        .post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
                }

                else -> {
                    data.goodsNum--
                    tvSelectNum.text = data.goodsNum.toString()
                    ShapeCarManager.reduceShapeCar(data)
                    EventBus.getDefault()
                        .post(ShapeGoodsEvent(hashMapOf(data.id to data.goodsNum)))
                }
            }
        }
    }

    /**
     * Builds the preview request with address id 0 and one product entry per cart item, id and
     * count as strings; an empty list yields no products.
     */
    fun createPrepareParam(data: ArrayList<GoodsEntity>): OrderPrepareParam {
        val param = OrderPrepareParam()
        param.user_address_id = 0
        for (entity in data) {
            param.products.add(OrderProductParam(entity.id.toString(), entity.goodsNum.toString()))
        }
        return param
    }

    private val confirmViewModel: HttpViewModel<OrderPrepareEntity> by lazy { HttpViewModel() }
    /**
     * Both results go to the view model's data, which the coupon observer in initView reads; a
     * successful call with null data posts nothing, so the coupon line keeps its last state.
     */
    private val loadFun: (ArrayList<GoodsEntity>) -> Unit = { list ->
        confirmViewModel.load {
            OrderApi.connect()
                .confirmOrder(createPrepareParam(list))
                .call(observer = object : HttpObserver<OrderPrepareEntity>() {
                    override fun onSuccess(data: OrderPrepareEntity?) {
                        data?.let { order ->
                            it.updateData(HttpLiveData(data = order))
                        }
                    }

                    override fun onFailed(error: HttpError) {
                        it.updateData(HttpLiveData(httpError = error))
                    }
                })
        }
    }
}
