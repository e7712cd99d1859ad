package com.zenlarex.higgses

import android.app.Activity
import android.content.Intent
import android.view.View
import com.contrarywind.view.WheelView
import com.zenlarex.higgses.databinding.ItemDeliveryAddressBinding
import com.zenlarex.higgses.http.api.DeliveryAddressApi
import com.zenlarex.higgses.ui.account.address.DeliveryAddressEditActivity
import com.zenlarex.higgses.ui.account.address.DeliveryAddressListActivity
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AddressTest : AppTest() {

    private fun DeliveryAddressListActivity.shown() = rows<ItemDeliveryAddressBinding>(binding.recycleView)

    /** 由列表打开编辑页，[edit] 里改完后保存，把结果交回列表，等列表刷新出 [expect] */
    private fun DeliveryAddressListActivity.edit(open: View, expect: String, edit: DeliveryAddressEditActivity.() -> Unit) {
        open.performClick()
        val page = launch<DeliveryAddressEditActivity>(shadowOf(this).nextStartedActivity)
        page.edit()
        page.binding.tvSave.performClick()
        waitUntil("saved") { page.isFinishing }
        shadowOf(this).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        settle()
        waitUntil("list shows $expect") { shown().any { it.addrName.text.toString() == expect } }
        settle()
    }

    /** 打开地区选择器，按默认（第一个省市区）确定 */
    private fun DeliveryAddressEditActivity.pickArea() {
        binding.tvArea.performClick()
        waitUntil("areas") { findViewById<WheelView>(R.id.options3).itemsCount > 0 }
        findViewById<View>(R.id.tv_ok).performClick()
    }

    @Test
    fun addingAndEditingAnAddress() {
        val mobile = newUser()
        val list = launch<DeliveryAddressListActivity>()
        waitForText({ list.binding.root }, "暂无收货地址")
        list.edit(list.findViewById(R.id.errorRetry), "王小二") {
            assertEquals("新增收货地址", texts(binding.titleBar).first())
            binding.tvName.setText("王小二")
            binding.tvPhone.setText("13900001111")
            binding.tvAddress.setText("体育西路1号")
            pickArea()
        }
        assertEquals("广东省广州市天河区体育西路1号", list.shown().single().addrDetail.text.toString())

        list.edit(list.shown().single().addrEdit, "王大二") {
            assertEquals("编辑收货地址", texts(binding.titleBar).first())
            waitUntil("area shown") { binding.tvArea.text.isNotEmpty() }
            assertEquals(listOf("王小二", "13900001111", "体育西路1号"), listOf(binding.tvName, binding.tvPhone, binding.tvAddress).map { it.text.toString() })
            binding.tvName.setText("王大二")
        }
        val user = Backend.server.state.userByMobile(mobile)!!.id
        assertEquals(listOf("王大二"), Backend.server.state.addresses.filter { it.user_id == user }.map { it.name })
    }

    @Test
    fun selectingAndDeletingAddresses() {
        val mobile = newUser()
        listOf("甲", "乙").forEach { DeliveryAddressApi.connect().addAddress(it, "13900001111", "440305", "科技园1号", false).blockingFirst() }
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryAddressListActivity::class.java).putExtra("_is_select", true)
        val select = launch<DeliveryAddressListActivity>(intent)
        waitUntil("addresses") { select.shown().size == 2 }
        select.shown().first { it.addrName.text.toString() == "乙" }.root.performClick()
        assertTrue(select.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        val chosen = shadowOf(select).resultIntent.getSerializableExtra("_selected_address") as DeliveryAddressEntity
        assertEquals(listOf("乙", "440305"), listOf(chosen.name, chosen.district_code))

        val manage = launch<DeliveryAddressListActivity>()
        waitUntil("addresses") { manage.shown().size == 2 }
        manage.shown().first { it.addrName.text.toString() == "甲" }.root.performClick()
        assertTrue(!manage.isFinishing)
        manage.shown().first { it.addrName.text.toString() == "甲" }.addrDelete.performClick()
        waitUntil("deleted") { manage.shown().map { it.addrName.text.toString() } == listOf("乙") }
        val user = Backend.server.state.userByMobile(mobile)!!.id
        assertEquals(listOf("乙"), Backend.server.state.addresses.filter { it.user_id == user }.map { it.name })
    }

    @Test
    fun addressEditChecks() {
        newUser()
        val page = launch<DeliveryAddressEditActivity>()
        val save = { page.binding.tvSave.performClick(); lastToast() }
        assertEquals("请输入收货人", save())
        page.binding.tvName.setText("  ")
        assertEquals("请输入收货人", save())
        page.binding.tvName.setText("王小二")
        assertEquals("请输入联系电话", save())
        page.binding.tvPhone.setText("13900001111")
        assertEquals("请选择地区", save())
        page.pickArea()
        assertEquals("请输入详细地址", save())
        assertTrue(!page.isFinishing)
    }
}
