/*
 * Shows a goods detail page with cover, HTML description, sale price, price drop, remaining stock,
 * a countdown and a buy button whose state follows data.skillStatus(). showContent fills every
 * view, starts the shared timer and then applies status and progress through
 * changeStatusAndProgress. Each onResume fetches the product again through GoodsApi and reapplies
 * only the status and progress. The timer and the WebView are released together in onDestroy.
 */
package com.zenlarex.higgses.ui.main.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivitySkillGoodsDetailBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.GoodsApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.order.OrderConfirmActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.time.TimerUtil
import com.zenlarex.higgses.util.view.onClick

class SkillGoodsDetailActivity: BaseGoodsDetailActivity<ActivitySkillGoodsDetailBinding>() {
    /**
     * Created lazily on first use, which is either showContent starting the countdown or onDestroy
     * stopping it.
     */
    private val timerUtil: TimerUtil by lazy { TimerUtil() }

    override fun onDestroy() {
        // The WebView and the countdown are released before the base teardown runs.
        binding.webView.destroy()
        timerUtil.destroyTimer()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initWebView(binding.webView)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes stock and button state, for example after coming
        // back from order confirmation.
        onResumeLoadDetail()
    }

    private fun onResumeLoadDetail() {
        viewModel.load { vm ->
            call(GoodsApi.connect().obtainProductDetail(goodsId), object : HttpObserver<GoodsEntity>() {
                override fun onSuccess(data: GoodsEntity?) {
                    // Null data or a finishing activity skips the update, so views are not changed
                    // after the page has started to close.
                    if (data != null && !this@SkillGoodsDetailActivity.isFinishing) {
                        changeStatusAndProgress(data)
                    }
                }

                // Failures are ignored, so the page keeps whatever state it last showed.
                override fun onFailed(error: HttpError) {

                }
            })
        }
    }

    override fun showContent(data: GoodsEntity) {
        binding.tvTitle.text = data.name
        binding.tvSkillPV.text = "PV\uff1a${NumberUtil.savePrice(data.pv)}"
        binding.imageCover.loadImage(data.cover)
        binding.webView.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null)
        // Remaining stock is inventory minus saled_inventory, so 100 and 37 show 63.
        binding.tvSkillGoodsLeft.text = "\u5269\u4f59${data.inventory-data.saled_inventory}\u4ef6"
        binding.tvSkillPrice.text = SpanUtils()
            .append("\u79d2\u6740\u4ef7:").setFontSize(14, true)
            .append("\uffe5").setFontSize(14, true).setBold()
            .append(NumberUtil.savePrice(data.price_value)).setFontSize(22, true).setBold()
            .create()
        // The drop is list price minus sale price, so 99.0 and 59.0 pass 40.0 to savePrice.
        binding.tvSkillFallPrice.text = "\u76f4\u964d\uffe5${NumberUtil.savePrice(data.price-data.price_value)}"
        timerUtil.startTimerDetail(binding.tvSkillTime, data)
        changeStatusAndProgress(data)
    }

    fun changeStatusAndProgress(data:GoodsEntity) {
        // The quantity is reset to 1 each time, so the order screen always receives a single unit.
        data.goodsNum = 1
        // Progress is the sold share as a float, so 37 sold of 100 gives 0.37.
        binding.progressSkillGoods.showProgress(data.skillStatus(), (data.saled_inventory * 1.0f)/data.inventory)
        // The button starts disabled, and only the TYPE_SKILL_NORMAL branch enables it.
        binding.tvSkill.isEnabled = false
        when (data.skillStatus()) {
            GoodsEntity.TYPE_SKILL_FUTURE -> {
                binding.tvSkill.text = "\u79d2\u6740\u672a\u5f00\u59cb"
                binding.tvSkill.setBackgroundResource(R.drawable.shape_detail_skill_other)
            }
            GoodsEntity.TYPE_SKILL_END -> {
                // An ended sale with stock still left gets a different label and background from a
                // sold-out one.
                if (data.inventory > data.saled_inventory) {
                    binding.tvSkill.text = "\u79d2\u6740\u5df2\u7ed3\u675f"
                    binding.tvSkill.setBackgroundResource(R.drawable.shape_detail_skill_end)
                } else {
                    binding.tvSkill.text = "\u5546\u54c1\u5df2\u552e\u7f44"
                    binding.tvSkill.setBackgroundResource(R.drawable.shape_detail_skill_other)
                }
            }
            GoodsEntity.TYPE_SKILL_ALREADY -> {
                binding.tvSkill.text = "\u5f53\u524d\u5546\u54c1\u53ea\u80fd\u79d2\u6740\u4e00\u6b21"
                binding.tvSkill.setBackgroundResource(R.drawable.shape_detail_skill_other)
            }
            GoodsEntity.TYPE_SKILL_NORMAL -> {
                binding.tvSkill.text = "\u5f53\u524d\u5546\u54c1\u79d2\u6740"
                binding.tvSkill.setBackgroundResource(R.drawable.shape_detail_skill_normal)
                binding.tvSkill.isEnabled = true
                binding.tvSkill.onClick(true) {
                    // The order screen receives a one-item list of this goods entity under "_data"
                    // and the category under "_category".
                    startWithAnim(Intent(this@SkillGoodsDetailActivity, OrderConfirmActivity::class.java).apply {
                        putParcelableArrayListExtra("_data", arrayListOf(data))
                        putExtra("_category", GoodsEntity.TYPE_SKILL_GOODS)
                    })
                }
            }
        }
    }

    companion object {

        /**
         * Starts this activity with the goods id stored under EXTRA_GOODS_ID.
         */
        fun invoke(context: Context?, goodsId: Int) {
            var intent = Intent(context, SkillGoodsDetailActivity::class.java)
            intent.putExtra(EXTRA_GOODS_ID, goodsId)
            context?.startActivity(intent)
        }

    }
}
