package com.zenlarex.higgses

import android.Manifest
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.contrarywind.view.WheelView
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.account.certificate.CertificateActivity
import com.zenlarex.higgses.ui.account.profile.ApplyVipDialog
import com.zenlarex.higgses.ui.account.profile.ProfileActivity
import com.zenlarex.higgses.ui.account.profile.ProfileGenericChangeDialog
import com.zenlarex.higgses.ui.account.record.IncomeAndExpenseRecordActivity
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.main.profile.ProfileTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class ProfileTest : AppTest() {

    private inline fun <reified F> FragmentActivity.fragment(): F {
        waitUntil(F::class.java.simpleName) { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<F>().last()
    }

    /** 点击滚轮中心的下一项 */
    private fun WheelView.tapNext() {
        val y = height / 2f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics) * 2.5f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, y, 0)) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun profileTabShowsTheUserAndOpensMenuItems() {
        val info = login()
        val main = launch<MainActivity>()
        main.binding.tabLayout.getTabAt(3)!!.view.performClick()
        val tab = main.fragment<ProfileTabFragment>()
        val shown = texts(tab.requireView())

        assertTrue(shown.containsAll(listOf(info.name, "用户ID：${info.number}", "%.2f".format(info.wallet_balance))))
        assertEquals(info.unread_messages_count > 0, tab.binding.messageDot.isShown)
        val menu = tab.binding.menuList
        val expenses = { (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { texts(it).contains(main.getString(R.string.title_expenses)) } }
        waitUntil("menu") { expenses() != null }
        expenses()!!.performClick()
        assertEquals(IncomeAndExpenseRecordActivity::class.java.name, main.nextStarted())
    }

    @Test
    fun editingTheProfileAndApplyingForVip() {
        val mobile = newUser()
        val page = launch<ProfileActivity>()
        page.binding.nickname.root.performClick()
        val dialog = page.fragment<ProfileGenericChangeDialog>()
        dialog.binding.dialogInput.setText("改名了")
        dialog.binding.dialogAction.performClick()
        waitForText({ page.binding.nickname.root }, "改名了")

        page.binding.area.root.performClick()
        val (province, district) = listOf(R.id.options1, R.id.options3).map { page.findViewById<WheelView>(it) }
        waitUntil("areas") { province.itemsCount > 0 }
        province.tapNext()
        district.tapNext()
        page.findViewById<View>(R.id.tv_ok).performClick()
        waitForText({ page.binding.area.root }, "新疆维吾尔自治区乌鲁木齐市沙依巴克区")
        assertEquals("650103", Backend.server.state.userByMobile(mobile)!!.district_code)

        page.binding.level.doubtImage.performClick()
        val apply = page.fragment<ApplyVipDialog>()
        assertTrue(texts(apply.binding.root).any { it.contains("可免费申请成为VIP") })
        apply.binding.action.performClick()
        waitUntil("apply") { lastToast() == "成功申请，请等待审核" }
        assertEquals("pending", Backend.server.state.userByMobile(mobile)!!.vip_status)
        assertEquals("改名了", LoginManager.userInfo.name)
    }

    @Test
    fun certificateLoadsForAVipUserAndFailsForOthers() {
        login()
        val vip = launch<CertificateActivity>()
        waitUntil("certificate") { vip.bitmap != null }
        assertTrue(vip.errorView?.isShown != true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        vip.binding.save.performClick()
        waitUntil("saved") { lastToast() == "保存成功，请到系统相册查看" }

        LoginManager.logout()
        newUser()
        val other = launch<CertificateActivity>()
        waitUntil("error state") { other.errorView?.isShown == true }
    }
}
