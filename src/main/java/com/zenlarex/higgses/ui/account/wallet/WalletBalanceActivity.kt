/*
 * Shows the user's wallet balance, bound bank card and a withdrawal form, and submits withdrawals.
 * initView puts the screen in the loading state and calls loadWalletInfo. Its observer either
 * fills the views through updateWalletInfo and shows content, or switches to the error state;
 * reload repeats the same request. updateWalletInfo stores the entity in walletInfo, which the
 * bank section, the fee preview and the withdraw checks all read, and it copies the fresh balance
 * into LoginManager's user info. Event-bus bank events replace the stored bank and redraw the card
 * section, so the register in onCreate must stay paired with the unregister in onDestroy.
 */
package com.zenlarex.higgses.ui.account.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import cc.bear3.lec.LecState
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityWalletBalanceBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.account.bank.BankInfoEntity
import com.zenlarex.higgses.ui.account.bank.BindBankActivity
import com.zenlarex.higgses.ui.account.record.IncomeAndExpenseRecordActivity
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.eventbus.EventBusUtil
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletBalanceActivity : BaseActivity<ActivityWalletBalanceBinding>() {

    /**
     * Last loaded wallet info. It is null until the first response with data; until then the fee
     * rate falls back to 0 and withdraw skips its minimum and balance checks.
     */
    private var walletInfo: WalletInfoEntity? = null

    private val infoViewModel =
        HttpViewModel<WalletInfoEntity>()

    private val withdrawViewModel by lazy {
        HttpViewModel<WalletInfoEntity>()
    }

    // Handles the withdraw response and refreshes the wallet on success
    private val withdrawObserver by lazy {
        Observer<HttpLiveData<WalletInfoEntity>> { data ->
            dismissLoadingDialog()
            // Only a success response is acted on here; any other outcome just closes the loading
            // dialog.
            if (data.httpError == HttpError.Success) {
                showToast("提现成功")
                // The withdraw response carries updated wallet info, so the balance and bank views
                // are redrawn from it without another load.
                data.data?.let {
                    updateWalletInfo(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onBankInfoEvent receive posted BankInfoEntity objects on the main
        // thread.
        EventBusUtil.register(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        changeLecState(LecState.Loading)
        binding.record.onClick { startWithAnim(IncomeAndExpenseRecordActivity::class) }
        binding.bindBank.onClick { startWithAnim(BindBankActivity::class) }
        binding.inputValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Recomputes the amount after fees on every edit of the amount field.
            override fun afterTextChanged(text: Editable?) {
                updateActualValue()
            }
        })
        binding.action.onClick { withdraw() }
        infoViewModel.observe(this, Observer<HttpLiveData<WalletInfoEntity>> {
            // A response without data, whatever its error, counts as a failed load and shows the
            // error state, from which reload retries.
            if (it.data != null) {
                updateWalletInfo(it.data)
                changeLecState(LecState.Content)
            } else {
                changeLecState(LecState.Error)
            }
        })
        loadWalletInfo()
    }

    override fun reload() {
        changeLecState(LecState.Loading)
        loadWalletInfo()
    }

    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankInfoEvent(bankInfo: BankInfoEntity) {
        // If wallet info has not loaded yet, the safe call drops the bank, and updateBankInfo then
        // shows the unbound layout.
        walletInfo?.bank = bankInfo
        updateBankInfo()
    }

    private fun loadWalletInfo() {
        infoViewModel.load {
            call(
                AccountApi.connect()
                    .getWalletInfo(),
                FastObserver(it)
            )
        }
    }

    private fun updateWalletInfo(walletInfo: WalletInfoEntity) {
        this.walletInfo = walletInfo
        updateBankInfo()
        // The cached user balance is used when the response has no wallet object.
        val balance = LoginManager.userInfo.wallet_balance
        binding.walletBalance.text = getString(
            R.string.wallet_balance_value,
            NumberUtil.savePrice(walletInfo.wallet?.balance ?: balance)
        )

        // The rate is a fraction and is multiplied by 100 for display, e.g. 0.006 becomes 0.6
        // before formatting.
        binding.chargeRate.text = "提现手续费" +
                NumberUtil.savePrice(walletInfo.withdraw_service_charge_rate * 100) + "%"

        // Rerun because the fee rate may have changed while the amount field already holds input.
        updateActualValue()
        // Keeps the shared user info in step so the balance fallbacks here and in withdraw see the
        // latest value.
        walletInfo.wallet?.let {
            LoginManager.onUserInfoChange(LoginManager.userInfo.apply {
                wallet_balance = it.balance
            })
        }
    }

    private fun updateBankInfo() {
        val bankInfo = walletInfo?.bank
        useBindingSafety { binding ->
            if (bankInfo != null) {
                binding.bindBank.visible(false)
                binding.bankName.visible(true)
                binding.bankNumber.visible(true)
                binding.bankName.text = bankInfo.bank
                binding.bankNumber.text = bankInfo.no
                // The button is enabled only when a card is bound and is_withdraw_open is true;
                // with no card it is disabled whatever the open flag says.
                if (walletInfo?.is_withdraw_open == true) {
                    updateActionButton("提现", true)
                } else {
                    updateActionButton("暂未开放提现", false)
                }
            } else {
                binding.bindBank.visible(true)
                binding.bankName.visible(false)
                binding.bankNumber.visible(false)
                updateActionButton("未绑定银行卡，无法提现", false)
            }
        }
    }

    private fun updateActionButton(title: String, enable: Boolean) {
        binding.action.let {
            it.text = title
            it.isEnabled = enable
            it.setBackgroundResource(
                if (enable) R.drawable.bg_app_button_normal
                else R.drawable.bg_app_button_disable
            )
        }
    }

    private fun updateActualValue() {
        // Before the first load the rate is 0, so the preview shows the amount with no fee.
        val chargeRate = walletInfo?.withdraw_service_charge_rate ?: 0f
        val inputValue = binding.inputValue.text.toString()

        val actualValue = NumberUtil.calculateActualValue(inputValue, chargeRate)

        binding.actualValue.text = "实际到账：¥${actualValue}"
    }

    private fun withdraw() {
        val inputValue = binding.inputValue.text.toString()
        if (inputValue.isEmpty()) {
            showToast(R.string.wallet_balance_withdraw_hint)
            return
        }
        try {
            val value = inputValue.toDouble()
            if (value <= 0) {
                showToast("输入金额必须大于0")
                return
            }

            // The minimum and balance limits apply only once walletInfo is loaded.
            walletInfo?.let {
                if (value < it.min_withdraw_amount) {
                    showToast("最低金额为${it.min_withdraw_amount}")
                    return
                }

                val walletBalance = LoginManager.userInfo.wallet_balance
                if (value > (it.wallet?.balance ?: walletBalance)) {
                    showToast("输入金额不能大于可提现金额")
                    return
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            showToast("输入不合法")
            return
        }

        val password = binding.inputPassword.text.toString()
        if (password.isEmpty()) {
            showToast(R.string.wallet_password_hint)
            return
        }

        showLoadingDialog("提现中")
        // The observer is attached when a withdrawal is submitted, and lazy keeps it a single
        // instance across submits.
        withdrawViewModel.observe(this, withdrawObserver)
        withdrawViewModel.load {
            call(
                AccountApi.connect()
                    .walletWithdraw(inputValue, password),
                FastObserver(it)
            )
        }
    }
}
