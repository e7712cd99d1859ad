/*
 * Lets the signed-in user move wallet funds to another user. It loads wallet info, shows the
 * balance, previews the fee and net amount while the amount is typed, and sends the transfer. Both
 * the info load and a successful transfer pass their data to updateWalletInfo, which stores
 * walletInfo, refreshes the display and writes the server balance back into the cached user info.
 * The fee preview and the limit checks in transfer read walletInfo, so before the first load
 * succeeds they use a zero rate and skip the minimum and balance checks.
 */
package com.zenlarex.higgses.ui.account.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import cc.bear3.lec.LecState
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityWalletTransferBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.account.record.IncomeAndExpenseRecordActivity
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.view.onClick

class WalletTransferActivity : BaseActivity<ActivityWalletTransferBinding>() {

    override fun getImmersionBarColorRes(): Int {
        return R.color.app_background
    }

    /**
     * Created eagerly because initView observes it at once. A response with null data switches the
     * page to the error state.
     */
    private val infoViewModel = HttpViewModel<WalletInfoEntity>()

    private val transferViewModel by lazy { HttpViewModel<WalletInfoEntity>() }
    /**
     * Closes the loading dialog on every response. Only a successful one shows a toast and
     * refreshes the balance from the returned info.
     */
    private val transferObserver by lazy {
        Observer<HttpLiveData<WalletInfoEntity>> {
            dismissLoadingDialog()
            if (it.httpError == HttpError.Success) {
                showToast("转账成功")
                it.data?.let { info -> updateWalletInfo(info) }
            }

        }
    }

    /**
     * Null until a load or a transfer returns data.
     */
    private var walletInfo: WalletInfoEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Starts in the loading state. The observer below moves it to content or error, and reload
        // repeats the same cycle.
        changeLecState(LecState.Loading)
        binding.record.onClick {
            startWithAnim(IncomeAndExpenseRecordActivity::class)
        }
        binding.inputValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateActualValue()
            }

        })
        binding.transfer.onClick {
            transfer()
        }
        infoViewModel.observe(this) {
            if (it.data != null) {
                updateWalletInfo(it.data)
                changeLecState(LecState.Content)
            } else {
                changeLecState(LecState.Error)
            }
        }
        loadWalletInfo()
    }

    override fun reload() {
        changeLecState(LecState.Loading)
        loadWalletInfo()
    }

    private fun loadWalletInfo() {
        infoViewModel.load {
            AccountApi.connect().getWalletInfo().call(FastObserver(it))
        }
    }

    private fun updateWalletInfo(walletInfo: WalletInfoEntity) {
        this.walletInfo = walletInfo
        val userWalletBalance = LoginManager.getUserInfo().wallet_balance
        // When the response has no wallet, the shown balance falls back to the logged-in user's
        // cached value, and the cache is left unchanged below.
        val walletBalance = walletInfo.wallet?.balance ?: userWalletBalance
        binding.walletBalance.text =
            getString(R.string.wallet_transfer_value, NumberUtil.savePrice(walletBalance))
        updateActualValue()
        // Keeps the cached user balance in line with the server so that readers of LoginManager
        // see the new figure.
        walletInfo.wallet?.let {
            val userInfo = LoginManager.getUserInfo()
            userInfo.wallet_balance = it.balance
            LoginManager.onUserInfoChange(userInfo)
        }
    }

    private fun updateActualValue() {
        // Until wallet info arrives, the fee and net amount are computed with a rate of 0.
        val rate = walletInfo?.transfer_service_charge_rate ?: 0f
        val transferValue = binding.inputValue.text.toString()
        val costValue = NumberUtil.calculateCostValue(transferValue, rate)
        val actualValue = NumberUtil.calculateActualValue(transferValue, rate)
        binding.costValue.text = "¥$costValue"
        binding.actualValue.text = "¥$actualValue"
    }

    private fun transfer() {
        val transferTo = binding.inputUser.text.toString()
        if (transferTo.isEmpty()) {
            showToast(R.string.wallet_transfer_to_hint)
            return
        }
        val transferValue = binding.inputValue.text.toString()
        if (transferValue.isEmpty()) {
            showToast(R.string.wallet_transfer_value_hint)
            return
        }
        try {
            val value = transferValue.toDouble()
            if (value <= 0) {
                showToast("输入金额必须大于0")
                return
            }
            // The balance limit uses the same wallet-or-cached fallback as the display.
            walletInfo?.let {
                if (value < it.min_transfer_amount) {
                    showToast("最低金额为" + it.min_transfer_amount)
                    return
                }
                val userWalletBalance = LoginManager.getUserInfo().wallet_balance
                val walletBalance = it.wallet?.balance ?: userWalletBalance
                if (value > walletBalance) {
                    showToast("输入金额不能大于可转账金额")
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("输入不合法")
            return
        }
        val walletPassword = binding.inputPassword.text.toString()
        if (walletPassword.isEmpty()) {
            showToast(R.string.wallet_password_hint)
            return
        }
        // Dismissed by transferObserver once a response arrives.
        showLoadingDialog("转账中")
        transferViewModel.apply {
            observe(this@WalletTransferActivity, transferObserver)
            // Sends the amount as the typed text, not the parsed number.
            load {
                AccountApi.connect()
                    .walletTransfer(transferTo, transferValue, walletPassword).call(FastObserver(it))
            }
        }
    }
}
