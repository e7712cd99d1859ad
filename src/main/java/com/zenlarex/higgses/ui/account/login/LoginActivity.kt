/*
 * Signs a user in with phone and password. A login click checks both inputs and the agreement
 * checkbox, shows a loading dialog and runs the request through an HttpViewModel, whose observer
 * calls LoginManager.onLogin on a successful result. The activity does not close there; it waits
 * for a LoginStateChangeEvent delivered on the main thread through EventBus, then may open
 * MainActivity and finishes. The checked flag holds the agreement state and gates every request.
 */
package com.zenlarex.higgses.ui.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityLoginBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.login.LoginStateChangeEvent
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.account.password.reset.ResetPasswordActivity
import com.zenlarex.higgses.ui.account.register.RegisterActivity
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.web.CustomWebActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.eventbus.EventBusUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.view.onClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页面
 *
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    companion object {

        /**
         * 不指定登录成功后跳转目标
         */
        const val TARGET_NONE = 0

        /**
         * 登录成功后跳转到「我的」标签页
         */
        const val TARGET_PROFILE_TAB = 1

        /**
         * Extra key written by invoke and read back by onLoginStateChangeEvent, with TARGET_NONE
         * as default.
         */
        private const val ARG_TARGET = "arg_target"

        /**
         * 跳转登录页面
         *
         * @param context 上下文
         * @param [target] 登录成功后跳转目标，可选值：
         *   - [TARGET_NONE]：默认行为，登录成功后关闭当前 Activity
         *   - [TARGET_PROFILE_TAB]：登录成功后跳转到「我的」标签页
         */
        operator fun invoke(context: Context?, target: Int = TARGET_NONE) {
            // A null context starts nothing; the target travels as an Int extra in the activity's
            // intent.
            context?.startWithAnim(Intent(context, LoginActivity::class.java).also {
                it.putExtra(ARG_TARGET, target)
            })
        }
    }

    /**
     * 用户是否阅读完成
     */
    private var checked = false

    /**
     * 请求用户信息的通用对象
     */
    private val viewModel by lazy { HttpViewModel<UserInfo>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy; without it the login event never reaches this
        // activity and the page stays open after a successful login.
        EventBusUtil.register(this)
    }

    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only HttpError.Success with non-null data logs the user in; any other result just closes
        // the loading dialog, with no message shown here.
        viewModel.observe(this) {
            dismissLoadingDialog()
            when (it.httpError) {
                HttpError.Success -> {
                    it.data?.let { info ->
                        LoginManager.onLogin(info.access_token, info)
                        showToast("登录成功")
                    }
                }
            }
        }

        binding.register.onClick {
            startWithAnim(RegisterActivity::class)
        }

        binding.forget.onClick {
            startWithAnim(ResetPasswordActivity::class)
        }

        binding.login.onClick {
            onLoginClick()
        }

        // Starts unchecked, so the user must tap the image before any login request is sent.
        updateCheckState(false)
        binding.checkImage.setOnClickListener {
            updateCheckState(!checked)
        }
        val accentColor = ContextCompat.getColor(this, R.color.text_accent)
        // Builds the agreement sentence in checkText; both bracketed titles get accent-coloured
        // click spans that open the matching web page with that title.
        SpanUtils(binding.checkText)
            .setVerticalAlign(ImageSpan.ALIGN_BOTTOM)
            .append("我已阅读并同意 ")
            .append("《用户协议》").setClickSpan(accentColor, false) {
                CustomWebActivity(this, "http://api.portal.example/user-agreement.html", "用户协议")
            }.append(" 和 ").append("《隐私政策》").setClickSpan(accentColor, false) {
                CustomWebActivity(this, "http://api.portal.example/private.html", "隐私政策")
            }.create()
    }

    /**
     * 登录状态变更事件
     *
     * 登录成功后根据启动 Intent 中携带的跳转目标参数决定是否跳转到主界面「我的」标签页，
     * 然后关闭当前 Activity 返回上层页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChangeEvent(state: LoginStateChangeEvent) {
        // Reads the current login state rather than the event, so an event that leaves the user
        // logged out keeps the page open.
        if (LoginManager.isLogin()) {
            // Example: opened with TARGET_PROFILE_TAB this gives 1, so MainActivity is started
            // with argument 3 before finish; a missing extra or intent gives TARGET_NONE and the
            // page just closes.
            val target = intent?.getIntExtra(ARG_TARGET, TARGET_NONE) ?: TARGET_NONE
            if (target == TARGET_PROFILE_TAB) {
                MainActivity(this, 3)
            }
            finish()
        }
    }

    private fun updateCheckState(check: Boolean) {
        checked = check
        binding.checkImage.setImageResource(
            if (checked) R.mipmap.ic_checkbox_checked
            else R.mipmap.ic_checkbox_normal
        )
    }

    private fun onLoginClick() {
        binding.apply {
            // Checks run in order phone, password, agreement; the first failure shows its toast
            // and returns before any dialog or request.
            if (!inputPhone.isAvailable()) {
                showToast(R.string.login_hint_phone)
                return
            }
            if (!inputPassword.isAvailable()) {
                showToast(R.string.login_hint_password)
                return
            }
            if (!checked) {
                showToast("请先阅读并同意《用户协议》和《隐私政策》")
                return
            }

            showLoadingDialog("登录中，请稍后")

            // 发起登录请求
            viewModel.load {
                // Sends the raw text of both fields; each callback posts its outcome through
                // updateData to the observer set up in initView.
                call(AccountApi.connect().login(
                    inputPhone.binding.edit.text.toString(), inputPassword.binding.edit.text.toString()
                ), object : HttpObserver<UserInfo>() {
                    override fun onSuccess(data: UserInfo?) {
                        // A null body or empty access_token is not posted as data; it goes to
                        // handleError with HttpError.Data.
                        if (data == null || data.access_token.isEmpty()) {
                            handleError(HttpError.Data)
                            return
                        }

                        it.updateData(HttpLiveData(data = data))
                    }

                    override fun onFailed(error: HttpError) {
                        // Posts the error with null data, so the observer only closes the loading
                        // dialog.
                        it.updateData(HttpLiveData(error, null))
                    }
                })
            }
        }
    }
}
