/*
 * Lets the user change their password. onConfirmClick checks the three input fields and, once they
 * pass, shows a loading dialog and sends the change request through an HttpViewModel. The observer
 * registered in initView receives each result and closes the dialog whatever the outcome. Only on
 * HttpError.Success does it show a confirmation toast and finish the activity; on any other result
 * the form stays open for another try.
 */
package com.zenlarex.higgses.ui.account.password.change

import android.os.Bundle
import android.text.TextUtils
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityChangePasswordBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.view.onClick

//修改密码
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    /**
     * Only the httpError of each result is read, so the payload type is left as Any.
     */
    private val viewModel: HttpViewModel<Any> by lazy { HttpViewModel() }

    override fun getImmersionBarColorRes() = R.color.app_background

    override fun initView(savedInstanceState: Bundle?) {
        binding.confirm.onClick { onConfirmClick() }
        viewModel.observe(this) {
            dismissLoadingDialog()
            if (it.httpError == HttpError.Success) {
                showToast("修改密码成功")
                finish()
            }
        }
    }

    private fun onConfirmClick() {
        val oldPassword = binding.inputOldPassword.text.toString()
        // Checks run in field order and stop at the first failure, each showing its own hint; only
        // a zero-length field fails, so a value of spaces passes.
        if (oldPassword.isEmpty()) return showToast(R.string.password_input_old_hint)
        val newPassword = binding.inputNewPassword.text.toString()
        if (newPassword.isEmpty()) return showToast(R.string.password_input_new_hint)
        val confirmPassword = binding.inputConfirmPassword.text.toString()
        if (confirmPassword.isEmpty()) return showToast(R.string.password_input_confirm_hint)
        // A mismatch between the new and confirmation passwords stops here, before the loading
        // dialog or any request.
        if (!TextUtils.equals(newPassword, confirmPassword)) return showToast(R.string.app_error_password_different)
        showLoadingDialog("")
        viewModel.load {
            // The new password is passed before the old one.
            call(
                AccountApi.connect().changePassword(newPassword, oldPassword), FastObserver(it)
            )
        }
    }

}
