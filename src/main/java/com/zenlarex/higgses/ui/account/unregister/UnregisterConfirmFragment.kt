/*
 * Collects a phone number and a verification code, requests an unregister-type code, and submits
 * the unregister request. The result travels through HttpViewModel: load runs the call, the
 * HttpObserver posts an HttpLiveData into the model, and the observer set up in initView reacts to
 * it. On success it logs out and opens MainActivity. On a refusal from the server it passes the
 * message to the host through Callback.
 */
package com.zenlarex.higgses.ui.account.unregister

import android.content.Context
import android.os.Bundle
import android.text.InputType
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.FragmentUnregisterConfirmBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.util.view.onClick

/**
 * 账号注销确认页
 */
class UnregisterConfirmFragment : BaseFragment<FragmentUnregisterConfirmBinding>() {

    /**
     * Host contract; if the host doesn't implement it, callback stays null and refusals are
     * dropped.
     */
    interface Callback {
        fun onUnregisterError(errorMsg:String)
    }

    /**
     * Created on first use, which is the observe call in initView.
     */
    private val viewModel: HttpViewModel<UnregisterData> by lazy {
        HttpViewModel<UnregisterData>()
    }
    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = (context as? Callback)
    }

    override fun onDetach() {
        // Cleared before super so no refusal is forwarded to an activity the fragment has left.
        callback = null
        super.onDetach()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 观察注销请求结果
        viewModel.observe(this) { liveData ->
            dismissLoadingDialog()
            // Request failures arrive with data null, so for them this only closes the loading
            // dialog.
            val result = liveData.data
            if (result != null) {
                if (result.success) {
                    showToast("注销成功")
                    // Logs out before navigating, so MainActivity opens with no login.
                    LoginManager.logout()
                    MainActivity.invoke(context)
                } else {
                    callback?.onUnregisterError(result.message)
                }
            }
        }

        binding.apply {
            inputPhone.binding.edit.inputType = InputType.TYPE_CLASS_NUMBER
            inputCode.binding.edit.inputType = InputType.TYPE_CLASS_NUMBER

            inputCode.binding.code.onClick {
                val phone = inputPhone.binding.edit.text.toString()
                if (phone.isEmpty()) {
                    showToast(R.string.register_hint_phone)
                    return@onClick
                }
                // Only the length is checked. For example, a 10-digit number shows
                // app_error_phone_hint and no code is sent.
                if (phone.length != 11) {
                    showToast(R.string.app_error_phone_hint)
                    return@onClick
                }
                // Starts the countdown before the request so the button locks at once; onFailed
                // stops it so the user can ask again.
                inputCode.startCodeTimer()

                AccountApi
                    .connect()
                    .sendCode(phone, AccountApi.CODE_TYPE_UNREGISTER)
                    .call(object : HttpObserver<Any>() {
                        override fun onFailed(error: HttpError) {
                            inputCode.stopCodeTimer()
                        }

                        override fun onSuccess(data: Any?) {
                        }

                        // Returns true so HttpObserver's own toast is enabled for this call.
                        override fun isEnableShowToast() = true
                    })
            }

            unregister.onClick { onUnregisterClick() }
            cancelUnregister.setOnClickListener { activity?.onBackPressed() }
        }
    }

    /**
     * Repeats the send-code phone checks but uses the reset-password hint for an empty phone. The
     * code is only checked for being non-empty.
     */
    private fun onUnregisterClick() {
        val phone = binding.inputPhone.binding.edit.text.toString()
        if (phone.isEmpty()) {
            showToast(R.string.reset_password_hint_phone)
            return
        }
        if (phone.length != 11) {
            showToast(R.string.app_error_phone_hint)
            return
        }
        // 验证码
        val verifyCode = binding.inputCode.binding.edit.text.toString()
        if (verifyCode.isEmpty()) {
            showToast(R.string.app_input_code)
            return
        }
        showLoadingDialog("正在注销，请稍后")
        viewModel.load { model ->
            AccountApi
                .connect()
                .unregister(phone, verifyCode)
                .call(object : HttpObserver<UnregisterData>() {
                    override fun onSuccess(data: UnregisterData?) {
                        // A success with no body goes to handleError with HttpError.Data instead
                        // of being posted.
                        if (data == null) {
                            handleError(HttpError.Data)
                        } else {
                            model.updateData(HttpLiveData(data = data))
                        }
                    }

                    override fun onFailed(error: HttpError) {
                        // Posts data null with the error, so the observer only closes the dialog
                        // and Callback isn't called.
                        model.updateData(HttpLiveData(httpError = error, data = null))
                    }
                })
        }
    }
}
