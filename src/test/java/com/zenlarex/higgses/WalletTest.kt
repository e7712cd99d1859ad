package com.zenlarex.higgses

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.account.bank.BindBankActivity
import com.zenlarex.higgses.ui.account.record.DateRangeDialog
import com.zenlarex.higgses.ui.account.record.IncomeAndExpenseRecordActivity
import com.zenlarex.higgses.ui.account.wallet.WalletBalanceActivity
import com.zenlarex.higgses.ui.account.wallet.WalletTransferActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class WalletTest : AppTest() {

    /** 新用户：绑好银行卡，由种子用户经转账给它 [amount] 元，再以它登录 */
    private fun fundedUser(amount: Int): String {
        val mobile = newUser()
        AccountApi.connect().bindBankInfo("新用户", "招商银行", "6225880012345678", "private").blockingFirst()
        login()
        AccountApi.connect().walletTransfer(mobile, "$amount", Backend.server.seedPassword).blockingFirst()
        login(mobile, "123456")
        return mobile
    }

    private fun submit(value: EditText, password: EditText, button: View, amount: String, pwd: String = ""): String? {
        value.setText(amount)
        password.setText(pwd)
        button.performClick()
        return lastToast()
    }

    @Test
    fun withdrawLowersTheBalance() {
        val mobile = fundedUser(50)
        val wallet = launch<WalletBalanceActivity>()
        waitUntil("wallet") { wallet.binding.walletBalance.text.isNotEmpty() }
        assertEquals("可提现余额：¥50.00", wallet.binding.walletBalance.text.toString())

        with(wallet.binding) { submit(inputValue, inputPassword, action, "20", "123456") }
        waitUntil("withdrawn") { lastToast() == "提现成功" }
        assertEquals("可提现余额：¥30.00", wallet.binding.walletBalance.text.toString())
        assertEquals(30.0, Backend.server.state.userByMobile(mobile)!!.wallet_balance, 0.001)
        assertEquals(30f, LoginManager.userInfo.wallet_balance)
    }

    @Test
    fun transferRaisesTheTargetsBalance() {
        login()
        val target = Backend.server.state.userByMobile(Backend.server.targetMobile)!!
        val before = target.wallet_balance
        val screen = launch<WalletTransferActivity>()
        waitUntil("wallet") { screen.binding.walletBalance.text.isNotEmpty() }

        screen.binding.inputUser.setText(Backend.server.targetMobile)
        with(screen.binding) { submit(inputValue, inputPassword, transfer, "2", Backend.server.seedPassword) }
        waitUntil("transferred") { lastToast() == "转账成功" }

        assertEquals(before + 2, target.wallet_balance, 0.001)
        val balance = Backend.server.state.userByMobile(Backend.server.seedMobile)!!.wallet_balance
        assertEquals("可转账余额：¥%.2f".format(balance), screen.binding.walletBalance.text.toString())
    }

    @Test
    fun walletInputChecksAndLiveAmounts() {
        fundedUser(50)
        val settings = Backend.server.state.settings
        settings.transfer_service_charge_rate = 0.05
        val wallet = launch<WalletBalanceActivity>()
        val pay = launch<WalletTransferActivity>()
        try {
            waitUntil("wallets") { wallet.binding.walletBalance.text.isNotEmpty() && pay.binding.walletBalance.text.isNotEmpty() }
        } finally {
            settings.transfer_service_charge_rate = 0.0
        }

        assertEquals(
            listOf("请输入提现金额", "输入金额必须大于0", "最低金额为10.0", "输入金额不能大于可提现金额", "输入不合法", "请输入钱包密码"),
            listOf("", "0", "9.99", "50.01", "1.2.3", "50").map { with(wallet.binding) { submit(inputValue, inputPassword, action, it) } }
        )
        assertEquals("请输入转入账号", with(pay.binding) { submit(inputValue, inputPassword, transfer, "5", "123456") })
        pay.binding.inputUser.setText(Backend.server.targetMobile)
        assertEquals(
            listOf("请输入转账金额", "输入金额必须大于0", "最低金额为1.0", "输入金额不能大于可转账金额", "输入不合法", "请输入钱包密码"),
            listOf("", "-1", "0.5", "50.01", "1.2.3", "50").map { with(pay.binding) { submit(inputValue, inputPassword, transfer, it) } }
        )

        wallet.binding.inputValue.setText("33.33")
        assertEquals("提现手续费1.00%", wallet.binding.chargeRate.text.toString())
        assertEquals("实际到账：¥33.00", wallet.binding.actualValue.text.toString())
        pay.binding.inputValue.setText("12.5")
        assertEquals(listOf("¥0.63", "¥11.88"), with(pay.binding) { listOf(costValue, actualValue) }.map { it.text.toString() })
    }

    @Test
    fun withdrawButtonFollowsTheCardAndTheOpening() {
        login()
        val open = { launch<WalletBalanceActivity>().also { w -> waitUntil("wallet") { w.binding.action.text != "提现" } } }
        val state = { w: WalletBalanceActivity -> listOf(w.binding.action.text.toString(), "${w.binding.action.isEnabled}") }
        val noCard = open()
        assertEquals(listOf("未绑定银行卡，无法提现", "false"), state(noCard))
        noCard.binding.bindBank.performClick()
        assertEquals(BindBankActivity::class.java.name, noCard.nextStarted())

        fundedUser(20)
        Backend.server.state.settings.is_withdraw_open = false
        val closed = try { open() } finally { Backend.server.state.settings.is_withdraw_open = true }
        assertEquals(listOf("暂未开放提现", "false"), state(closed))
    }

    @Test
    fun recordsByTypeAndDateRange() {
        login()
        val records = launch<IncomeAndExpenseRecordActivity>()
        val (income, expense) = records.fragments
        waitForText({ income.binding.root }, "推荐奖励")
        assertEquals(listOf("全部时间", "元宝：50"), with(income.binding) { listOf(tvSelectDate, incomeYuanbao) }.map { it.text.toString() })
        records.binding.tabLayout.getTabAt(1)!!.select()
        waitForText({ expense.binding.root }, "提现：¥200.00")

        records.binding.tvCalendar.performClick()
        idle()
        val dialog = records.supportFragmentManager.fragments.filterIsInstance<DateRangeDialog>().single()
        listOf(dialog.binding.tvStartDate, dialog.binding.tvEndDate).forEach {
            it.performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        }
        dialog.binding.tvOk.performClick()
        val today = LocalDate.now().toString()
        assertEquals("$today 至 $today", expense.binding.tvSelectDate.text.toString())
        settle()
        waitForText({ expense.binding.root }, "提现：¥0.00")
        records.binding.tabLayout.getTabAt(0)!!.select()
        waitUntil("income reloaded") { "推荐奖励" !in texts(income.binding.root) }
    }
}
