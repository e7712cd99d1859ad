package com.zenlarex.higgses

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.IngotsGoodsItemBinding
import com.zenlarex.higgses.databinding.IntegralGoodsItemBinding
import com.zenlarex.higgses.databinding.NewGoodsItemBinding
import com.zenlarex.higgses.databinding.PopuSortBinding
import com.zenlarex.higgses.ui.account.login.LoginActivity
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.main.goods.GoodsItemFragment
import com.zenlarex.higgses.ui.main.goods.GoodsTabFragment
import com.zenlarex.higgses.ui.main.goods.IngotsGoodsDetailActivity
import com.zenlarex.higgses.ui.main.goods.IntegralGoodsDetailActivity
import com.zenlarex.higgses.ui.main.goods.NewGoodsDetailActivity
import com.zenlarex.higgses.ui.main.goods.SkillGoodsDetailActivity
import com.zenlarex.higgses.ui.main.goods.adapter.GoodsAdapter
import com.zenlarex.higgses.ui.main.goods.dialog.ShapeCarDialog
import com.zenlarex.higgses.ui.main.goods.view.ShapeCarView
import com.zenlarex.higgses.ui.main.mall.MallActivity
import com.zenlarex.higgses.ui.main.order.OrderConfirmActivity
import cc.bear3.adapter.kernel.AdapterStatus
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h3000dp")
class GoodsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun GoodsItemFragment.names() = (binding.recycleView.adapter as GoodsAdapter).dataList.map { it.name }

    /** 主页面的「商城」标签，等到第一个子标签（新品）的第一页出现 */
    private fun goodsTab(): Pair<MainActivity, GoodsTabFragment> {
        Backend.server
        val main = launch<MainActivity>()
        main.binding.tabLayout.getTabAt(1)!!.select()
        settle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GoodsTabFragment>().single()
        waitUntil("goods list") { tab.list("new").names().isNotEmpty() }
        return main to tab
    }

    private fun GoodsTabFragment.list(category: String) =
        childFragmentManager.fragments.filterIsInstance<GoodsItemFragment>().single { it.category == category }

    private fun mall(type: String): GoodsItemFragment {
        Backend.server
        val mall = launch<MallActivity>(Intent(app, MallActivity::class.java).putExtra("EXTRA_TYPE", type))
        val list = mall.supportFragmentManager.fragments.filterIsInstance<GoodsItemFragment>().single()
        waitUntil("mall list") { list.names().isNotEmpty() }
        return list
    }

    private fun cart(category: String) = ShapeCarManager.obtainData(category).value.orEmpty()

    /** 点击后等购物车栏显示 [count] 件 */
    private fun tap(view: View, car: ShapeCarView, count: Int) {
        view.performClick()
        waitUntil("cart of $count") { car.isShown && car.findViewById<TextView>(R.id.tvShopNum).text == "$count" }
    }

    @Test
    fun goodsTabsListSortAndSwitch() {
        val (_, tab) = goodsTab()
        val list = tab.list("new")
        assertEquals("纯牛奶整箱", rows<NewGoodsItemBinding>(list.binding.recycleView).first().tvTitle.text)
        list.binding.groupPrice.performClick()
        PopuSortBinding.bind(shadowOf(app).latestPopupWindow.contentView).tvASC.performClick()
        settle()
        waitUntil("sorted by price") { list.names().first() == "手工挂面" }
        assertEquals("价格最低", list.binding.tvPrice.text)
        assertEquals("手工挂面", rows<NewGoodsItemBinding>(list.binding.recycleView).first().tvTitle.text)

        tab.binding.tabLayout.getTabAt(2)!!.select()
        settle()
        val score = tab.list("score")
        waitUntil("score list") { score.names().size == 3 }
        assertEquals(listOf("积分兑换 300", "积分兑换 800", "积分兑换 3000"),
            rows<IntegralGoodsItemBinding>(score.binding.recycleView).map { it.tvIntegral.text })
    }

    @Test
    fun mallsShowOneCategory() {
        val yuanbao = mall("yuanbao")
        assertTrue(texts(yuanbao.requireActivity().window.decorView).contains("元宝商城"))
        assertEquals(listOf("可用50元宝", "可用100元宝", "可用200元宝"),
            rows<IngotsGoodsItemBinding>(yuanbao.binding.recycleView).map { it.tvIngots.text })
        val score = mall("score")
        assertTrue(texts(score.requireActivity().window.decorView).contains("积分商品"))
        assertEquals(3, rows<IntegralGoodsItemBinding>(score.binding.recycleView).size)
        val rotated = Robolectric.buildActivity(MallActivity::class.java, score.requireActivity().intent).setup().recreate().get()
        idle()
        assertEquals(1, rotated.supportFragmentManager.fragments.filterIsInstance<GoodsItemFragment>().size)
    }

    @Test
    fun detailScreensAddToTheirCart() {
        val kinds = listOf(
            Triple(NewGoodsDetailActivity::class.java, 2, listOf("new", "五常稻花香米", "另需运费合计:￥20.00")),
            Triple(IngotsGoodsDetailActivity::class.java, 21, listOf("yuanbao", "元宝兑换·保温杯", "另需抵扣：200元宝")),
            Triple(IntegralGoodsDetailActivity::class.java, 31, listOf("score", "积分兑换·环保购物袋", "600积分"))
        )
        for ((screen, id, expected) in kinds) {
            val (category, name, total) = expected
            val detail = detail(screen, id)
            waitForText({ detail.window.decorView }, name)
            val car = detail.findViewById<ShapeCarView>(R.id.shapeCar)
            tap(detail.findViewById(R.id.tvNormal), car, 1)
            tap(detail.findViewById(R.id.imageAdd), car, 2)
            assertEquals("2", detail.findViewById<TextView>(R.id.tvSelectNum).text)
            assertTrue(texts(car).contains(total))
            assertEquals(listOf(id to 2), cart(category).map { it.id to it.goodsNum })
        }
    }

    private fun detail(screen: Class<out Activity>, id: Int): Activity = open(screen, id).get()

    private fun open(screen: Class<out Activity>, id: Int) =
        Robolectric.buildActivity(screen, Intent(app, screen).putExtra("EXTRA_GOODS_ID", id)).setup()

    /** 服务端暂时把商品 [ids] 设为售罄 */
    private fun soldOut(vararg ids: Int, block: () -> Unit) {
        val products = Backend.server.state.products.filter { it.id in ids }
        val sold = products.map { it.saled_inventory }
        products.forEach { it.saled_inventory = it.inventory }
        try { block() } finally { products.zip(sold).forEach { (p, n) -> p.saled_inventory = n } }
    }

    /** 售罄商品的详情页回到前台：仍只显示售罄，没有购买按钮 */
    @Test
    fun soldOutDetailShowsNoBuyButtonOnResume() = soldOut(23, 33) {
        for ((screen, id) in listOf(NewGoodsDetailActivity::class.java to 12,
                IngotsGoodsDetailActivity::class.java to 23, IntegralGoodsDetailActivity::class.java to 33)) {
            val detail = open(screen, id)
            waitUntil("sold out") { detail.get().findViewById<View>(R.id.groupOutSold).visibility == View.VISIBLE }
            detail.pause().resume()
            assertFalse(detail.get().findViewById<View>(R.id.tvNormal).isShown)
        }
    }

    /** 结算：未登录先去登录页，登录后再点进入确认订单页；返回带去的商品 */
    private fun checkout(button: View, from: Activity, category: String): List<GoodsEntity> {
        button.performClick()
        assertEquals(LoginActivity::class.java.name, from.nextStarted())
        login()
        button.performClick()
        val started = shadowOf(from).nextStartedActivity
        assertEquals(OrderConfirmActivity::class.java.name, started.component?.className)
        assertEquals(category, started.getStringExtra("_category"))
        return started.getParcelableArrayListExtra("_data", GoodsEntity::class.java)!!
    }

    @Test
    fun flashSaleDetailBuysOneDirectly() {
        Backend.server
        val states = mapOf(42 to "秒杀未开始", 43 to "商品已售罄", 41 to "当前商品秒杀")
        val screens = states.mapValues { (id, state) ->
            detail(SkillGoodsDetailActivity::class.java, id).also { waitForText({ it.window.decorView }, state) }
        }
        val buy = screens.getValue(41)
        val goods = checkout(buy.findViewById(R.id.tvSkill), buy, "flash_sale").single()
        assertEquals(41 to 1, goods.id to goods.goodsNum)
        assertTrue(cart("new").isEmpty())
        val parcel = Parcel.obtain().apply { goods.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(GoodsEntity.TYPE_SKILL_NORMAL, GoodsEntity.CREATOR.createFromParcel(parcel).skillStatus())
    }

    /** 秒杀中的详情页，离开期间售罄，回到前台后按钮不再可点 */
    @Test
    fun flashSaleSoldOutWhileAwayDisablesTheButton() {
        Backend.server
        val detail = open(SkillGoodsDetailActivity::class.java, 41)
        val button = detail.get().findViewById<TextView>(R.id.tvSkill)
        waitUntil("on sale") { button.text == "当前商品秒杀" }
        soldOut(41) {
            detail.pause().resume()
            waitUntil("sold out") { button.text == "商品已售罄" }
        }
        assertFalse(button.isEnabled)
    }

    /** 在启动所用的屏幕尺寸下：购物车栏只占自身高度，列表行仍在其上方布局，还能继续加购 */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun cartCountsClearsAndChecksOut() {
        val (main, tab) = goodsTab()
        val list = tab.list("new")
        val car = list.binding.shapeCar
        assertFalse(car.isShown)
        val rows = rows<NewGoodsItemBinding>(list.binding.recycleView)
        tap(rows[0].tvNormal, car, 1)
        tap(rows[1].tvNormal, car, 2)
        tap(rows[1].imageAdd, car, 3)
        assertTrue(texts(car).containsAll(listOf("￥145.00", "可获得PV56.00")))
        settle()
        assertEquals(list.binding.smartRefresh.bottom, car.top)
        assertTrue(car.height < car.top && rows<NewGoodsItemBinding>(list.binding.recycleView).size == 2)
        list.binding.recycleView.scrollToPosition(3)
        settle()
        val (jujube, eggs) = rows<NewGoodsItemBinding>(list.binding.recycleView)
        assertEquals("新疆红枣1kg" to false, jujube.tvTitle.text to jujube.tvNormal.isShown)
        tap(eggs.tvNormal, car, 4)

        assertEquals(setOf(6 to 1, 3 to 2, 7 to 1),
            checkout(car.findViewById(R.id.tvSettle), main, "new").map { it.id to it.goodsNum }.toSet())

        car.findViewById<View>(R.id.imageShopCar).performClick()
        idle()
        val dialog = list.childFragmentManager.fragments.filterIsInstance<ShapeCarDialog>().single()
        assertEquals(3, rows<NewGoodsItemBinding>(dialog.binding.recycleView).size)
        dialog.binding.tvClear.performClick()
        waitUntil("cart cleared") { cart("new").isEmpty() }
        assertFalse(car.isShown)
        list.binding.recycleView.scrollToPosition(0)
        settle()
        assertTrue(rows<NewGoodsItemBinding>(list.binding.recycleView).take(2).all { it.tvNormal.isShown })
    }

    @Test
    fun cartTotalsPerCategory() {
        val yuanbao = mall("yuanbao")
        val ingots = rows<IngotsGoodsItemBinding>(yuanbao.binding.recycleView)
        tap(ingots[0].tvNormal, yuanbao.binding.shapeCar, 1)
        tap(ingots[0].imageAdd, yuanbao.binding.shapeCar, 2)
        tap(ingots[1].tvNormal, yuanbao.binding.shapeCar, 3)
        assertTrue(texts(yuanbao.binding.shapeCar).containsAll(listOf("￥47.00", "另需抵扣：200元宝")))

        val score = mall("score")
        val integral = rows<IntegralGoodsItemBinding>(score.binding.recycleView)
        tap(integral[0].tvNormal, score.binding.shapeCar, 1)
        tap(integral[1].tvNormal, score.binding.shapeCar, 2)
        assertTrue(texts(score.binding.shapeCar).contains("1100积分"))
        tap(integral[0].imageReduce, score.binding.shapeCar, 1)
        assertEquals(listOf(32), cart("score").map { it.id })
        assertTrue(texts(score.binding.shapeCar).contains("800积分"))
        assertEquals(3, cart("yuanbao").sumOf { it.goodsNum })
        assertTrue(cart("new").isEmpty())
    }

    /** 连续快速加购、减购（前一次合并还没完成）：购物车不丢商品 */
    @Test
    fun quickCartChangesKeepEveryGoods() {
        val rows = rows<IntegralGoodsItemBinding>(mall("score").binding.recycleView)
        rows.forEach { it.tvNormal.performClick() }
        rows[0].imageReduce.performClick()
        idle()
        assertEquals(listOf(33, 32), cart("score").map { it.id })
    }

    @Test
    fun pagingAppendsUntilAnEmptyPage() {
        val list = goodsTab().second.list("new")
        val adapter = list.binding.recycleView.adapter as GoodsAdapter
        assertEquals(10, list.names().size)
        list.binding.smartRefresh.autoLoadMore()
        settle()
        waitUntil("page 2") { list.names().size == 13 }
        assertEquals(AdapterStatus.Content, adapter.status)
        settle()
        Backend.server.down = true
        list.binding.smartRefresh.autoRefresh()
        settle()
        waitUntil("failed refresh") { settle(50); list.binding.smartRefresh.state == RefreshState.None }
        Backend.server.down = false
        settle()
        list.binding.smartRefresh.autoLoadMore()
        settle()
        waitUntil("page 3") { adapter.status == AdapterStatus.NoMore }
        assertEquals(13, list.names().size)
        assertEquals(13, list.names().distinct().size)
        assertFalse(list.binding.smartRefresh.autoLoadMore())
        list.binding.recycleView.scrollToPosition(adapter.itemCount - 1)
        settle()
        assertTrue(texts(list.binding.recycleView).contains("没有更多了"))

        list.binding.smartRefresh.autoRefresh()
        settle()
        waitUntil("first page again") { list.names().size == 10 }
        settle()
        assertTrue(list.binding.smartRefresh.autoLoadMore())
    }
}
