package com.zenlarex.higgses

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenlarex.higgses.databinding.CouponSkillItemBinding
import com.zenlarex.higgses.databinding.GoodsSkillItemBinding
import com.zenlarex.higgses.ui.account.login.LoginActivity
import com.zenlarex.higgses.ui.main.goods.NewGoodsDetailActivity
import com.zenlarex.higgses.ui.main.goods.SkillGoodsDetailActivity
import com.zenlarex.higgses.ui.main.skill.CouponSkillActivity
import com.zenlarex.higgses.ui.main.skill.GoodsSkillActivity
import com.zenlarex.higgses.ui.main.skill.SkillCouponItemFragment
import com.zenlarex.higgses.ui.main.skill.SkillGoodsItemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@Config(qualifiers = "h3000dp")
class SkillTest : AppTest() {

    /** 关闭页面后，列表的倒计时不再刷新条目 */
    private fun assertCountdownStopsOnClose(screen: ActivityController<*>, list: RecyclerView) {
        var changes = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changes++ }
        })
        screen.pause().stop().destroy()
        idle()
        changes = 0
        Thread.sleep(1200)
        idle()
        assertEquals(0, changes)
    }

    private fun GoodsSkillItemBinding.shown() = texts(root).filter { it == tvTitle.text || it in listOf("已结束", "立即抢购", "即将开始") }

    @Test
    fun flashSaleTabsListTheirProducts() {
        Backend.server
        val screen = Robolectric.buildActivity(GoodsSkillActivity::class.java).setup()
        val skill = screen.get()
        val all = skill.supportFragmentManager.fragments.filterIsInstance<SkillGoodsItemFragment>().single()
        waitForText({ all.binding.recycleView }, "秒杀·山茶油")
        assertEquals(
            listOf(listOf("秒杀·山茶油", "已结束"), listOf("秒杀·有机小米2kg", "立即抢购"), listOf("秒杀·黑芝麻丸", "即将开始")),
            rows<GoodsSkillItemBinding>(all.binding.recycleView).map { it.shown() }
        )

        skill.binding.tabLayout.getTabAt(1)!!.select()
        settle()
        val future = skill.supportFragmentManager.fragments.filterIsInstance<SkillGoodsItemFragment>()[1]
        waitForText({ future.binding.recycleView }, "秒杀·黑芝麻丸")
        rows<GoodsSkillItemBinding>(future.binding.recycleView).single().root.performClick()
        val started = shadowOf(skill).nextStartedActivity
        assertEquals(SkillGoodsDetailActivity::class.java.name, started.component?.className)
        assertEquals(42, started.getIntExtra("EXTRA_GOODS_ID", 0))
        assertCountdownStopsOnClose(screen, future.binding.recycleView)
    }

    @Test
    fun grabbingACoupon() {
        Backend.server
        val screen = Robolectric.buildActivity(CouponSkillActivity::class.java).setup()
        val activity = screen.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SkillCouponItemFragment>().single()
        val list = fragment.binding.recycleView
        waitForText({ list }, "有机大米代金券")
        fun coupon() = rows<CouponSkillItemBinding>(list).single { it.tvTitle.text == "有机大米代金券" }
        coupon().tvNormal.performClick()
        assertEquals(LoginActivity::class.java.name, activity.nextStarted())

        newUser()
        settle()
        waitUntil("refresh after login") { settle(50); fragment.binding.smartRefresh.state == RefreshState.None }
        val left = coupon().tvGoodsLeft.text.toString()
        coupon().tvNormal.performClick()
        waitUntil("grabbed") { coupon().tvAlready.isShown }
        assertEquals("剩余${left.filter { it.isDigit() }.toInt() - 1}件", coupon().tvGoodsLeft.text)
        coupon().tvAlready.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewGoodsDetailActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("EXTRA_GOODS_ID", 0))

        val detail = Robolectric.buildActivity(NewGoodsDetailActivity::class.java, started).setup().get()
        waitForText({ detail.binding.root }, "有机大米5kg")
        detail.binding.tvNormal.performClick()
        waitForText({ detail.binding.root }, "已自动选择商品代金券（已抵扣¥10.00）")
        assertCountdownStopsOnClose(screen, list)
    }
}
