/*
 * Lets the signed-in user bind a bank card by picking an account type, picking a bank, entering a
 * holder name and card number, then submitting. The bank list is fetched from the server the first
 * time its picker is opened and is then kept in bankList. Both requests go through
 * HttpViewModel.load with a FastObserver, and each result reaches a lazily created observer that
 * first dismisses the loading dialog. After a successful bind, the returned entity is posted on
 * the event bus and the activity finishes.
 */
package com.zenlarex.higgses.ui.account.bank

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityBindBankBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.eventbus.EventBusUtil
import com.zenlarex.higgses.util.view.onClick

class BindBankActivity : BaseActivity<ActivityBindBankBinding>() {

    /**
     * Parallel to typeDisplayList: selectTypeIndex indexes both, so index 0 is the public value
     * and label and index 1 the private one. Reordering one array without the other would send a
     * type that differs from what the user saw.
     */
    internal val typeValueList by lazy { arrayOf(BankInfoEntity.TYPE_PUBLIC, BankInfoEntity.TYPE_PRIVATE) }
    private val typeDisplayList by lazy {
        arrayOf<CharSequence>(getString(R.string.bank_bind_type_public), getString(R.string.bank_bind_type_private))
    }
    private var bankList: List<BankInfoEntity>? = null

    /**
     * Starts at 0, so the public type is preselected and shown by updateBankType in initView.
     */
    var selectTypeIndex = 0
    var selectBankInfo: BankInfoEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.userName.text = getString(R.string.bank_bind_username, LoginManager.userInfo.name)

        // 账户类型
        updateBankType()
        binding.bankTypeLayout.onClick { openBankTypeSelect() }

        // 银行名称
        updateBankName()
        binding.bankNameLayout.onClick { openBankNameSelect() }

        // 绑定卡
        binding.bindAction.onClick { onBindClick() }
    }

    private fun openBankTypeSelect() {
        val title = getString(R.string.bank_bind_type_title)
        val dialog = SelectBankDialog.newInstance(title, typeDisplayList, selectTypeIndex)
        dialog.listener = (object : SelectBankDialog.Callback {
            override fun onItemClick(position: Int) {
                selectTypeIndex = position
                updateBankType()
            }
        })
        dialog.show(supportFragmentManager)
    }

    private fun openBankNameSelect() {
        // The first call only starts the fetch. listObserver then stores the list and calls this
        // method again, which takes the else branch and shows the picker.
        if (bankList == null) {
            showLoadingDialog("")
            listViewModel.observe(this, listObserver)
            listViewModel.load {
                call(AccountApi.connect().getBankList(), FastObserver(it))
            }
        } else {
            val bankList = bankList!!
            // indexOf compares with equals and returns -1 if the entity is not in the list, the
            // same index used when nothing is selected.
            val selectIndex = if (selectBankInfo != null) {
                bankList.indexOf(selectBankInfo)
            } else {
                -1
            }
            val bankNames = Array<CharSequence>(bankList.size) { index -> bankList[index].bank }
            val title = getString(R.string.bank_bind_name_title)
            val dialog = SelectBankDialog.newInstance(title, bankNames, selectIndex)
            dialog.listener = (object : SelectBankDialog.Callback {
                override fun onItemClick(position: Int) {
                    // position comes from a dialog built from this same list, so it indexes the
                    // cached bankList.
                    selectBankInfo = this@BindBankActivity.bankList?.get(position)
                    updateBankName()
                }
            })
            dialog.show(supportFragmentManager)
        }
    }

    private val listViewModel: HttpViewModel<List<BankInfoEntity>> by lazy { HttpViewModel() }
    private val listObserver by lazy {
        Observer<HttpLiveData<List<BankInfoEntity>>> {
            dismissLoadingDialog()
            // On any error other than Success, nothing is shown beyond dismissing the loading
            // dialog.
            if (it.httpError == HttpError.Success) {
                if (it.data != null) {
                    bankList = it.data
                    openBankNameSelect()
                } else {
                    showToast("获取银行卡列表失败")
                }
            }
        }
    }

    private fun onBindClick() {
        // Checks run in the order bank, holder name, card number, and the first empty one shows
        // its hint and stops. The type always has a value, so it is not checked.
        if (selectBankInfo == null) {
            showToast(R.string.bank_bind_name_hint)
            return
        }
        val userName = binding.inputUserName.text.toString()
        if (userName.isEmpty()) {
            showToast(R.string.bank_bind_user_hint)
            return
        }
        val bankNumber = binding.inputBankNumber.text.toString()
        if (bankNumber.isEmpty()) {
            showToast(R.string.bank_bind_no_hint)
            return
        }

        showLoadingDialog("绑定银行卡中")
        bindViewModel.observe(this, bindObserver)
        bindViewModel.load {
            // selectBankInfo was checked non-null above, so the fallback only satisfies the
            // nullable type.
            call(
                AccountApi.connect().bindBankInfo(userName, selectBankInfo?.bank ?: "", bankNumber, typeValueList[selectTypeIndex]), FastObserver(it)
            )
        }
    }

    private val bindViewModel: HttpViewModel<BankInfoEntity> by lazy { HttpViewModel() }
    private val bindObserver by lazy {
        Observer<HttpLiveData<BankInfoEntity>> {
            dismissLoadingDialog()
            if (it.httpError == HttpError.Success) {
                if (it.data != null) {
                    showToast("绑定银行卡成功")
                    // Posts the new entity before finish() so that other screens subscribed on the
                    // event bus can receive the bound card.
                    EventBusUtil.post(it.data)
                    finish()
                } else {
                    showToast("绑定银行卡失败")
                }
            }
        }
    }

    private fun updateBankType() {
        binding.bankTypeText.text = typeDisplayList[selectTypeIndex]
    }

    private fun updateBankName() {
        binding.bankNameText.text = selectBankInfo?.bank ?: getString(R.string.bank_bind_name_hint)
        // Grey 0xff999999 marks the hint text shown when no bank is selected. A chosen bank name
        // uses the text_secondary colour.
        binding.bankNameText.setTextColor(if (selectBankInfo == null) 0xff999999.toInt() else ContextCompat.getColor(this, R.color.text_secondary))
    }

}
