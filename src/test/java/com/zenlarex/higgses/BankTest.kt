package com.zenlarex.higgses

import androidx.fragment.app.FragmentActivity
import com.zenlarex.higgses.ui.account.bank.BankInfoActivity
import com.zenlarex.higgses.ui.account.bank.BindBankActivity
import com.zenlarex.higgses.ui.account.bank.SelectBankDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BankTest : AppTest() {

    /** 打开选择弹窗，点其中文字为 [item] 的一行 */
    private fun FragmentActivity.choose(open: android.view.View, item: String) {
        open.performClick()
        waitUntil("dialog with $item") {
            supportFragmentManager.fragments.filterIsInstance<SelectBankDialog>().any { texts(it.binding.dialogList).contains(item) }
        }
        val list = supportFragmentManager.fragments.filterIsInstance<SelectBankDialog>().last().binding.dialogList
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(item) }.performClick()
        idle()
    }

    @Test
    fun bindingAndUnbindingACard() {
        val mobile = newUser(name = "王小二")
        val info = launch<BankInfoActivity>()
        waitForText({ info.binding.root }, "+ 立即绑卡")
        info.binding.actionView.performClick()
        val bind = Robolectric.buildActivity(BindBankActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        assertEquals(bind.getString(R.string.bank_bind_username, "王小二"), bind.binding.userName.text.toString())

        bind.choose(bind.binding.bankTypeLayout, bind.getString(R.string.bank_bind_type_private))
        bind.choose(bind.binding.bankNameLayout, "招商银行")
        bind.binding.inputUserName.setText("王小二")
        bind.binding.inputBankNumber.setText("6225880012345678")
        bind.binding.bindAction.performClick()
        waitUntil("bound") { bind.isFinishing }

        assertEquals("绑定银行卡成功", lastToast())
        assertTrue(info.binding.bankLayout.isShown)
        assertEquals(listOf("招商银行", "6225880012345678", "解绑银行卡"), with(info.binding) { listOf(bankName, bankNumber, actionView) }.map { it.text.toString() })
        val card = Backend.server.state.userByMobile(mobile)!!.bank!!
        assertEquals(listOf("王小二", "招商银行", "private"), listOf(card.username, card.bank, card.type))

        info.binding.actionView.performClick()
        waitForText({ info.binding.root }, "+ 立即绑卡")
        assertEquals("解绑银行卡成功", lastToast())
        assertNull(Backend.server.state.userByMobile(mobile)!!.bank)
    }
}
