/*
 * Runs a two-step screen for changing the bound mobile number. First a code is sent to the current
 * number and typed in; then the user enters a new 11-character number and a code sent to that
 * number, and submits both codes with it. The `step` field decides what the confirm button and
 * back press do. Only showVerifyLayout and showBindNewLayout change it, and they also swap the
 * visible sections. Each code button has its own 60-second CountDownTimer, and the submit result
 * comes back through viewModel's observer.
 */
package com.zenlarex.higgses.ui.account.mobile

import android.os.Bundle
import android.os.CountDownTimer
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityChangeMobileBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

private const val STEP_VERIFY_OLD = 0

/**
 * These values are compared with > in onBackPressed, so the bind step must stay numerically above
 * the verify step.
 */
private const val STEP_BIND_NEW = 1

class ChangeMobileActivity : BaseActivity<ActivityChangeMobileBinding>() {

    private var step: Int = STEP_VERIFY_OLD
    private var verifyTimer: CountDownTimer? = null
    private var newTimer: CountDownTimer? = null

    /**
     * Observed once in initView, so the observer is in place before onSubmitClick calls load.
     */
    private val viewModel by lazy { HttpViewModel<Any>() }

    override fun getImmersionBarColorRes(): Int {
        return R.color.app_background
    }

    override fun initView(savedInstanceState: Bundle?) {
        val oldMobile = LoginManager.userInfo.mobile
        binding.oldMobile.text = getString(R.string.mobile_change_old, oldMobile)
        binding.verifyCodeTimer.onClick {
            // The timer starts before the request so the button is disabled at once and can't be
            // tapped again while the send is pending; onFailed re-enables it through
            // stopVerifyTimer.
            startVerifyTimer()
            AccountApi.connect().sendCode(oldMobile, AccountApi.CODE_TYPE_CHANGE_MOBILE).call(object : HttpObserver<Any>() {

                override fun isEnableShowToast(): Boolean {
                    return true
                }

                override fun onSuccess(data: Any) {

                }

                override fun onFailed(error: HttpError) {
                    stopVerifyTimer()
                }

            })
        }
        binding.newCodeTimer.onClick {
            // The same empty and length-11 checks are repeated in onSubmitClick; only the length
            // is checked here, not the characters.
            val newMobile = binding.inputNewMobile.text.toString()
            if (newMobile.isEmpty()) {
                showToast(R.string.mobile_change_new_hint)
                return@onClick
            }
            if (newMobile.length != 11) {
                showToast(R.string.app_error_phone_hint)
                return@onClick
            }
            startNewTimer()
            AccountApi.connect().sendCode(newMobile, AccountApi.CODE_TYPE_CHANGE_MOBILE).call(object : HttpObserver<Any>() {

                override fun isEnableShowToast(): Boolean {
                    return true
                }

                override fun onSuccess(data: Any) {

                }

                override fun onFailed(error: HttpError) {
                    stopNewTimer()
                }

            })
        }
        binding.confirm.onClick {
            // With no else branch, any other step value makes the button do nothing.
            when (step) {
                STEP_VERIFY_OLD -> onNextClick()
                STEP_BIND_NEW -> onSubmitClick()
            }
        }
        viewModel.observe(this) {
            // Failures only dismiss the dialog. On success the new number is taken from the input
            // field as it reads when the result arrives, and saved through LoginManager before the
            // screen closes.
            dismissLoadingDialog()
            if (it.httpError == HttpError.Success) {
                val userInfo = LoginManager.userInfo
                userInfo.mobile = binding.inputNewMobile.text.toString()
                LoginManager.onUserInfoChange(userInfo)
                showToast("修改绑定手机号成功")
                finish()
            }
        }
        showVerifyLayout()
    }


    override fun onBackPressed() {
        // Returning to the verify step keeps every typed field and leaves both timers running.
        if (step > STEP_VERIFY_OLD) {
            hideSoftInput()
            showVerifyLayout()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        stopVerifyTimer()
        stopNewTimer()
        super.onDestroy()
    }

    private fun showVerifyLayout() {
        step = STEP_VERIFY_OLD
        binding.verifyOldLayout.visible(true)
        binding.inputNewHint.visible(false)
        binding.inputNewLayout.visible(false)
        binding.confirm.text = getString(R.string.app_next)
    }

    private fun showBindNewLayout() {
        step = STEP_BIND_NEW
        binding.verifyOldLayout.visible(false)
        binding.inputNewHint.visible(true)
        binding.inputNewLayout.visible(true)
        binding.confirm.text = "确定修改"
    }

    /**
     * The old-number code is only checked for being non-empty here. It is not sent until
     * onSubmitClick passes it to changeMobile.
     */
    private fun onNextClick() {
        val verifyCode = binding.inputVerifyCode.text.toString()
        if (verifyCode.isEmpty()) {
            showToast(R.string.app_input_code)
            return
        }
        hideSoftInput(binding.inputVerifyCode)
        showBindNewLayout()
    }

    private fun onSubmitClick() {
        // The verify-step field is hidden on this step, so this is the value accepted by
        // onNextClick unless the user went back and changed it.
        val verifyCode = binding.inputVerifyCode.text.toString()
        val newMobile = binding.inputNewMobile.text.toString()
        if (newMobile.isEmpty()) {
            showToast(R.string.mobile_change_new_hint)
            return
        }
        if (newMobile.length != 11) {
            showToast(R.string.app_error_phone_hint)
            return
        }
        val newCode = binding.inputNewCode.text.toString()
        if (newCode.isEmpty()) {
            showToast(R.string.app_input_code)
            return
        }
        showLoadingDialog("修改中，请稍后")
        viewModel.load {
            AccountApi.connect().changeMobile(newMobile, newCode, verifyCode).call(FastObserver(it))
        }
    }

    private fun startVerifyTimer() {
        // Cancelling first keeps two timers from writing to the same button; the re-enable it does
        // is undone on the next line.
        stopVerifyTimer()
        binding.verifyCodeTimer.isEnabled = false
        verifyTimer = object : CountDownTimer(60 * 1000, 100) {

            override fun onFinish() {
                stopVerifyTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The added 1 rounds up, so 59,950 ms left shows 60 and 400 ms shows 1; the label
                // never shows 0 before onFinish resets it.
                binding.verifyCodeTimer.text = getString(R.string.app_timer_down, millisUntilFinished / 1000 + 1)
            }
        }
        verifyTimer?.start()
    }

    /**
     * This also runs when no timer exists, such as from onDestroy or a failed send. The button
     * text and enabled state are reset either way.
     */
    private fun stopVerifyTimer() {
        verifyTimer?.let {
            it.cancel()
            verifyTimer = null
        }
        binding.verifyCodeTimer.also {
            it.setText(R.string.app_get_code_again)
            it.isEnabled = true
        }
    }

    private fun startNewTimer() {
        // Mirrors startVerifyTimer for the new-number button, with its own timer field so both
        // countdowns can run at once.
        stopNewTimer()
        binding.newCodeTimer.isEnabled = false
        newTimer = object : CountDownTimer(60 * 1000, 100) {

            override fun onFinish() {
                stopNewTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.newCodeTimer.text = getString(R.string.app_timer_down, millisUntilFinished / 1000 + 1)
            }
        }
        newTimer?.start()
    }

    private fun stopNewTimer() {
        // Clearing the field lets startNewTimer and onDestroy call this again without cancelling a
        // timer twice.
        newTimer?.let {
            it.cancel()
            newTimer = null
        }
        binding.newCodeTimer.also {
            it.setText(R.string.app_get_code_again)
            it.isEnabled = true
        }
    }
}
