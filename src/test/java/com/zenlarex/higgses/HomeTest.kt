package com.zenlarex.higgses

import com.zenlarex.higgses.databinding.HomeGoodsItemBinding
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.account.login.LoginActivity
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.main.goods.NewGoodsDetailActivity
import com.zenlarex.higgses.ui.main.home.HomeTabFragment
import com.zenlarex.higgses.ui.main.home.adapter.HomeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h3000dp")
class HomeTest : AppTest() {

    private fun home(): Pair<MainActivity, HomeTabFragment> {
        Backend.server
        val main = launch<MainActivity>()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        waitUntil("home feed") { (home.binding.recycleView.adapter as HomeAdapter).dataList.size > 2 }
        return main to home
    }

    @Test
    fun homeFeedShowsBannersHotAndNewProducts() {
        val (main, home) = home()
        val shown = texts(home.binding.recycleView)
        assertEquals(2, (home.binding.recycleView.adapter as HomeAdapter).dataList.first().banners.size)
        assertEquals(listOf("热门商品推荐", "纯牛奶整箱"), shown.subList(shown.indexOf("热门商品推荐"), shown.indexOf("热门商品推荐") + 2))
        assertEquals("核桃仁500g", shown[shown.indexOf("最新商品") + 1])

        rows<HomeGoodsItemBinding>(home.binding.recycleView).first { it.tvTitle.text == "东北黑木耳" }.viewShadow.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NewGoodsDetailActivity::class.java.name, started.component?.className)
        assertEquals(3, started.getIntExtra("EXTRA_GOODS_ID", 0))
    }

    @Test
    fun signingInOnceADay() {
        newUser()
        // 保存的用户信息是前一天签到后的
        LoginManager.onUserInfoChange(LoginManager.getUserInfo().apply { is_signed = true })
        val (main, home) = home()
        waitUntil("today's sign state from the server") { !LoginManager.getUserInfo().is_signed }
        assertEquals("签到", home.binding.tvSign.text)
        home.binding.viewSign.performClick()
        waitUntil("sign") { lastToast() == "签到成功" }
        assertEquals("已签到", home.binding.tvSign.text)
        home.binding.viewSign.performClick()
        assertEquals("已签到", lastToast())
        // 切到其他标签再回来：首页重新创建，仍显示已签到
        (1..3).forEach { main.binding.tabLayout.getTabAt(it)!!.select(); settle() }
        main.binding.tabLayout.getTabAt(0)!!.select()
        settle()
        assertEquals("已签到", home.binding.tvSign.text)

        LoginManager.logout()
        assertEquals("签到", home.binding.tvSign.text)
        home.binding.viewSign.performClick()
        assertEquals(LoginActivity::class.java.name, main.nextStarted())
    }
}
