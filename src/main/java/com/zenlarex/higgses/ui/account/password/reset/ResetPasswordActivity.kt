/*
 * Lets a user reset the password with a phone number, a verification code and a new password typed
 * twice. The code button checks the phone, starts the countdown and sends the code request. The
 * countdown is stopped only if that request fails. The confirm button runs onConfirmClick, which
 * checks every field, shows a loading dialog and loads the reset request through viewModel. The
 * observer registered in initView then closes the dialog and, on success, finishes the activity.
 */
package com.zenlarex.higgses.ui.account.password.reset

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityResetPasswordBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.view.onClick

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>(){

    private val viewModel by lazy { HttpViewModel<Any>() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.inputPhone.binding.edit.inputType = InputType.TYPE_CLASS_NUMBER
        binding.inputCode.binding.edit.inputType = InputType.TYPE_CLASS_NUMBER
        binding.inputCode.binding.code.onClick {
            val phone = binding.inputPhone.binding.edit.text.toString()
            if (phone.isEmpty()) {
                showToast(R.string.reset_password_hint_phone)
                return@onClick
            }

            // The phone must be exactly 11 characters long. A 10-digit entry stops here with the
            // phone error hint, and no request is sent.
            if (phone.length != 11) {
                showToast(R.string.app_error_phone_hint)
                return@onClick
            }
            // The countdown starts before the request so the button reacts at once. onFailed stops
            // it so the user can ask for a new code.
            binding.inputCode.startCodeTimer()
            call(AccountApi.connect().sendCode(phone, AccountApi.CODE_TYPE_RESET_PASSWORD), object : HttpObserver<Any>() {
                override fun onSuccess(data: Any) {
                }

                override fun onFailed(error: HttpError) {
                    binding.inputCode.stopCodeTimer()
                }

                override fun isEnableShowToast() = true
            })
        }

        binding.confirm.onClick {
            onConfirmClick()
        }
        // Runs for every result of viewModel.load. The loading dialog always closes, but only
        // HttpError.Success shows the toast and finishes. On failure the filled-in fields stay for
        // another try.
        viewModel.observe(this) { data ->
            dismissLoadingDialog()
            if (data.httpError == HttpError.Success) {
                showToast("找回密码成功")
                finish()
            }
        }
    }

    /**
     * Checks run in this order: phone, code, both passwords, then whether they match. The first
     * failure shows its toast and returns before any loading dialog or request.
     */
    private fun onConfirmClick() {
        val phone = binding.inputPhone.binding.edit.text.toString()
        if (phone.isEmpty()) {
            showToast(R.string.reset_password_hint_phone)
            return
        }

        if (phone.length != 11) {
            showToast(R.string.app_error_phone_hint)
            return
        }

        val code = binding.inputCode.binding.edit.text.toString()
        if (code.isEmpty()) {
            showToast(R.string.app_input_code)
            return
        }

        val password = binding.inputPassword.binding.edit.text.toString()
        val passwordConfirm = binding.inputPasswordConfirm.binding.edit.text.toString()
        if (password.isEmpty() || passwordConfirm.isEmpty()) {
            showToast(R.string.reset_password_hint_password)
            return
        }

        if (!TextUtils.equals(password, passwordConfirm)) {
            showToast(R.string.app_error_password_different)
            return
        }
        showLoadingDialog("")
        viewModel.load {
            call(
                AccountApi.connect().resetPassword(phone, password, code), FastObserver(it))
        }
    }
}
