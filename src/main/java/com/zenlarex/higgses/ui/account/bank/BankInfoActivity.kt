/*
 * Shows the user's bank card and switches between an empty layout with a bind entry and a card
 * layout with an unbind action. On start it shows the loading state, loads bank info into
 * bankInfoViewModel, then moves to Content or Error. reload repeats the same fetch. An EventBus
 * subscription is registered in onCreate and removed in onDestroy, and lets a BankInfoEntity
 * posted elsewhere fill the card layout directly. Unbinding uses a lazily created second view
 * model, whose observer closes the loading dialog and returns to the empty layout on success.
 */
package com.zenlarex.higgses.ui.account.bank

import android.os.Bundle
import androidx.lifecycle.Observer

import cc.bear3.lec.LecState

import com.zenlarex.higgses.databinding.ActivityBankInfoBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.eventbus.EventBusUtil
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 银行卡界面
 * 如果已有银行卡信息，显示信息界面；如果没有，显示空界面并提供绑卡入口
 */
class BankInfoActivity : BaseActivity<ActivityBankInfoBinding>() {

    private val bankInfoViewModel = HttpViewModel<BankInfoEntity>()

    private var alreadyBind = false

    private val unBindViewModel by lazy { HttpViewModel<Any>() }

    /**
     * This single instance is reused on every unbind click, and LiveData ignores an observer
     * already registered for the same owner.
     */
    private val unBindObserver by lazy {
        Observer<HttpLiveData<Any>> {
            dismissLoadingDialog()
            // A failed unbind only closes the dialog, and the card layout stays visible.
            if (it.httpError == HttpError.Success) {
                showToast("\u89e3\u7ed1\u94f6\u884c\u5361\u6210\u529f")
                showEmptyLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtil.register(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        changeLecState(LecState.Loading)
        bankInfoViewModel.observe(this, Observer {
            // Only HttpError.Success leads to Content, and any other error shows the error state.
            if (it.httpError == HttpError.Success) {
                changeLecState(LecState.Content)
                if (it.data == null) { // 当前没有银行卡信息
                    showEmptyLayout()
                } else {
                    showBindLayout(it.data)
                }
            } else {
                changeLecState(LecState.Error)
            }
        })
        loadBankInfo()
    }

    override fun reload() {
        changeLecState(LecState.Loading)
        loadBankInfo()
    }

    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankInfoEvent(bankInfo: BankInfoEntity) {
        showBindLayout(bankInfo)
    }

    private fun showEmptyLayout() {
        alreadyBind = false
        binding.emptyLayout.visible(true)
        binding.bankLayout.visible(false)
        binding.actionView.setText("+ \u7acb\u5373\u7ed1\u5361")
        // Each layout switch replaces the click listener, so actionView acts on whichever layout
        // is currently shown.
        binding.actionView.onClick {
            startWithAnim(this@BankInfoActivity, BindBankActivity::class)
        }
    }

    private fun showBindLayout(bankInfo: BankInfoEntity) {
        alreadyBind = true
        useBindingSafety {
            it.emptyLayout.visible(false)
            it.bankLayout.visible(true)
            it.bankCover.loadImage(bankInfo.icon)
            it.bankName.setText(bankInfo.bank)
            it.bankNumber.setText(bankInfo.no)
            it.actionView.setText("\u89e3\u7ed1\u94f6\u884c\u5361")
            it.actionView.onClick {
                showLoadingDialog("\u89e3\u7ed1\u94f6\u884c\u5361\u4e2d")
                unBindViewModel.observe(this@BankInfoActivity, unBindObserver)
                // The delete response reaches unBindViewModel through FastObserver, which is what
                // triggers unBindObserver.
                unBindViewModel.load { vm -> call(AccountApi.connect().deleteBankInfo(), FastObserver(vm)) }
            }
        }
    }

    private fun loadBankInfo() {
        bankInfoViewModel.load {
            call(AccountApi.connect().getBankInfo(), FastObserver(it))
        }
    }
}
