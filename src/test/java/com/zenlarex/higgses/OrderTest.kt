package com.zenlarex.higgses

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.google.android.material.tabs.TabLayout
import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.http.api.CouponsApi
import com.zenlarex.higgses.http.api.DeliveryAddressApi
import com.zenlarex.higgses.http.api.OrderApi
import com.zenlarex.higgses.ui.account.address.DeliveryAddressListActivity
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.OrderProductParam
import com.zenlarex.higgses.ui.common.data.OrderRefreshEvent
import com.zenlarex.higgses.ui.common.data.OrderSubmitParam
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.main.order.OrderConfirmActivity
import com.zenlarex.higgses.ui.main.order.OrderDetailActivity
import com.zenlarex.higgses.ui.main.order.OrderTabFragment
import com.zenlarex.higgses.ui.main.order.OrderTrackListActivity
import com.zenlarex.higgses.ui.main.order.dialog.PayWaySelectDialog
import com.zenlarex.higgses.ui.web.CustomWebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class OrderTest : AppTest() {

    class Refreshes { var count = 0; @Subscribe fun on(event: OrderRefreshEvent) { count++ } }

    @After
    fun resetPay() { UnifyPayPlugin.paid = false }

    @Test
    fun payingWithBalanceOpensTheOrderDetail() {
        login()
        ShapeCarManager.addGoodsShapeCar(goods(13))
        ShapeCarManager.addGoodsShapeCar(goods(11))
        val cart = ShapeCarManager.obtainData("new")
        waitUntil("cart") { cart.value!!.size == 2 }
        val refreshes = Refreshes().also { EventBus.getDefault().register(it) }
        val confirm = confirm("new", *cart.value!!.toTypedArray())
        confirm.binding.itemDeliveryAddr.root.performClick()
        val pick = shadowOf(confirm).nextStartedActivity
        val list = Robolectric.buildActivity(DeliveryAddressListActivity::class.java, pick).setup().get()
        tap(list.binding.root, "人民路1号")
        shadowOf(confirm).receiveResult(pick, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        waitForText({ confirm.binding.root }, "收货地址超出配送范围")
        choosePay(confirm, "余额支付")
        confirm.binding.etNote.setText("放门口")
        val user = Backend.server.state.userByMobile(Backend.server.seedMobile)!!
        val balance = user.wallet_balance
        confirm.binding.orderSubmit.performClick()
        waitUntil("paid") { confirm.isFinishing }

        val detail = shadowOf(confirm).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        val order = Backend.server.state.orders.single { it.number == detail.getStringExtra("_number") }
        assertEquals("delivering", order.status)
        assertTrue(order.address.endsWith("人民路1号"))
        assertEquals("放门口", order.remark)
        assertEquals(balance - 100.0, user.wallet_balance, 0.001)
        waitUntil("cart emptied") { cart.value!!.isEmpty() }
        assertEquals(1, refreshes.count)
    }

    @Test
    fun alipayResultDecidesThePayment() {
        login()
        UnifyPayPlugin.paid = true
        val (confirm, result) = payByAlipay()
        assertEquals(AlipayMiniProgramCallbackActivity::class.java.name, result.component?.className)
        val order = Backend.server.state.orders.last()
        Backend.server.markPaid(order.number)
        Robolectric.buildActivity(AlipayMiniProgramCallbackActivity::class.java, result).setup()
        waitUntil("paid") { confirm.isFinishing }
        assertEquals(order.number, shadowOf(confirm).nextStartedActivity.getStringExtra("_number"))

        UnifyPayPlugin.paid = false
        val (again, cancel) = payByAlipay()
        Robolectric.buildActivity(AlipayMiniProgramCallbackActivity::class.java, cancel).setup()
        assertEquals("用户取消支付", lastToast())
        assertEquals("unpaid", Backend.server.state.orders.last().status)
        assertFalse(again.isFinishing)
    }

    @Test
    fun orderListShowsOrdersByStatus() {
        newUser()
        addAddress()
        val paid = order(13)
        val shipped = order(9, shipped = true)
        val main = launch<MainActivity>()
        main.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<OrderTabFragment>().single().requireView()
        waitForText({ tab }, paid)
        assertFalse(texts(tab).any { it.contains(shipped) })
        tab.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        tap(tab, shipped)

        val detail = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertEquals(shipped, detail.getStringExtra("_number"))
    }

    @Test
    fun confirmingReceiptCompletesTheOrder() {
        login()
        val number = order(13, shipped = true)
        val refreshes = Refreshes().also { EventBus.getDefault().register(it) }
        val detail = detail(number)
        assertEquals(View.VISIBLE, detail.binding.bottomTakeDeliveryLayout.visibility)
        detail.binding.bottomTakeDeliveryLayout.performClick()
        waitUntil("receipt") { refreshes.count == 1 }

        assertEquals("complete", Backend.server.state.orders.single { it.number == number }.status)
        assertEquals(View.GONE, detail.binding.bottomTakeDeliveryLayout.visibility)
        assertTrue(texts(detail.binding.orderDetailListView).contains("收货时间"))
    }

    @Test
    fun trackingOpensTheLogisticsPage() {
        login()
        val number = order(13, shipped = true)
        val detail = detail(number)
        tap(detail.binding.orderDetailListView, "查看物流")
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(CustomWebActivity::class.java.name, web.component?.className)
        val page = Robolectric.buildActivity(CustomWebActivity::class.java, web).setup().get()
        assertEquals("${Backend.server.url}track/$number", shadowOf(page.binding.web).lastLoadedUrl)

        val tracks = launch<OrderTrackListActivity>(intent<OrderTrackListActivity>().putExtra("_number", number))
        tap(tracks.binding.recyclerView, "顺丰速运 SF")
        assertTrue(texts(tracks.binding.recyclerView).contains("运输中"))
        val trackPage = shadowOf(tracks).nextStartedActivity
        assertEquals(CustomWebActivity::class.java.name, trackPage.component?.className)
        assertEquals(web.getStringExtra("arg_link"), trackPage.getStringExtra("arg_link"))
    }

    @Test
    fun confirmShowsTheAmountsOfEachCategory() {
        newUser()
        CouponsApi.connect().obtainCoupon(1).blockingFirst()
        val new = confirm("new", goods(1), goods(2))
        assertEquals(listOf("运费", "¥10.00", "优惠券", "-¥10.00"), texts(new.binding.orderAmountLayout))
        assertEquals("本订单需支付运费¥10.00", new.binding.tvPayWayFrightNote.text.toString())
        assertEquals(listOf("¥168.00"), texts(new.binding.tvTotalPrice) + texts(new.binding.tvExtra))

        val yuanbao = confirm("yuanbao", goods(21, 2, "yuanbao"))
        assertEquals(listOf("运费", "¥0.00", "可用元宝", "200元宝"), texts(yuanbao.binding.orderAmountLayout))
        assertEquals(listOf("¥58.00", "+200元宝"), texts(yuanbao.binding.tvTotalPrice) + texts(yuanbao.binding.tvExtra))

        val score = confirm("score", goods(32, 1, "score"))
        assertEquals(listOf("运费", "¥6.00", "可用积分", "800积分"), texts(score.binding.orderAmountLayout))
        assertEquals(listOf("¥6.00", "+800积分"), texts(score.binding.tvTotalPrice) + texts(score.binding.tvExtra))
    }

    @Test
    fun submitIsRefusedWithoutAddressOrBalance() {
        val user = Backend.server.state.userByMobile(newUser())!!
        confirm("new", goods(13)).binding.orderSubmit.performClick()
        assertEquals("请选择收货地址", lastToast())

        addAddress()
        val confirm = confirm("new", goods(13))
        choosePay(confirm, "余额支付")
        confirm.binding.orderSubmit.performClick()
        waitUntil("refusal") { lastToast() == "余额不足" }
        assertFalse(confirm.isFinishing)
        assertTrue(Backend.server.state.orders.none { it.user_id == user.id })
    }

    private inline fun <reified A> intent() = Intent(RuntimeEnvironment.getApplication(), A::class.java)

    private fun goods(id: Int, qty: Int = 1, category: String = "new") = GoodsEntity(id = id, category = category, goodsNum = qty)

    /** 确认订单页，如购物车「结算」那样带 _category 与 _data 启动，等到金额算好 */
    private fun confirm(category: String, vararg goods: GoodsEntity): OrderConfirmActivity {
        val intent = intent<OrderConfirmActivity>().putExtra("_category", category)
            .putParcelableArrayListExtra("_data", arrayListOf(*goods))
        return launch<OrderConfirmActivity>(intent).also { a -> waitUntil("prepare") { a.binding.orderGoodsList.adapter != null } }
    }

    private fun choosePay(confirm: OrderConfirmActivity, label: String) {
        confirm.binding.payWayLayout.performClick()
        idle()
        val dialog = confirm.supportFragmentManager.fragments.filterIsInstance<PayWaySelectDialog>().single()
        tap(dialog.binding.payWayList, label)
        dialog.binding.orderSubmit.performClick()
        idle()
        assertEquals(label, confirm.binding.tvPayWay.text.toString())
    }

    private fun payByAlipay(): Pair<OrderConfirmActivity, Intent> {
        val confirm = confirm("new", goods(13))
        choosePay(confirm, "支付宝支付")
        confirm.binding.orderSubmit.performClick()
        waitUntil("pay request") { shadowOf(confirm).peekNextStartedActivity() != null }
        return confirm to shadowOf(confirm).nextStartedActivity
    }

    private fun detail(number: String) = launch<OrderDetailActivity>(intent<OrderDetailActivity>().putExtra("_number", number))
        .also { waitForText({ it.binding.root }, number) }

    /** 以当前用户下单（支付宝，由支付平台通知付款），可再发货；返回订单号 */
    private fun order(productId: Int, shipped: Boolean = false): String {
        val param = OrderSubmitParam(payment_methods = mutableListOf("alipay"))
        param.products.add(OrderProductParam("$productId", "1"))
        val number = OrderApi.connect().submitOrder(param).blockingFirst().data!!.order.number
        Backend.server.markPaid(number)
        if (shipped) Backend.server.ship(number)
        return number
    }

    private fun addAddress() =
        DeliveryAddressApi.connect().addAddress("测试", "13900000000", "440106", "体育西路1号", true).blockingFirst()

    /** 等到出现含 [text] 的文字，点击它或它最近的可点击的上层视图 */
    private fun tap(root: View, text: String) {
        waitForText({ root }, text)
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.contains(text) -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }
}
