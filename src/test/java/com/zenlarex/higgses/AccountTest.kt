package com.zenlarex.higgses

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.account.LoginEditView
import com.zenlarex.higgses.ui.account.bank.BankInfoActivity
import com.zenlarex.higgses.ui.account.login.LoginActivity
import com.zenlarex.higgses.ui.account.mobile.ChangeMobileActivity
import com.zenlarex.higgses.ui.account.password.change.ChangePasswordActivity
import com.zenlarex.higgses.ui.account.password.reset.ResetPasswordActivity
import com.zenlarex.higgses.ui.account.register.RegisterActivity
import com.zenlarex.higgses.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    private val server get() = Backend.server

    private fun LoginEditView.type(text: String) = binding.edit.setText(text)

    private fun randomMobile() = "137" + (10_000_000..99_999_999).random()

    /** 点击后等到出现 Toast，返回其文字 */
    private fun toastAfter(view: View): String? {
        ShadowToast.reset()
        view.performClick()
        waitUntil("toast") { lastToast() != null }
        return lastToast()
    }

    @Test
    fun loggedOutProfileTapLogsInAndReturnsToTheProfileTab() {
        server
        val main = launch<MainActivity>()
        main.binding.tabLayout.getTabAt(3)!!.view.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertEquals(0, main.binding.viewPager.currentItem)

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.binding.inputPhone.type(server.seedMobile)
        login.binding.inputPassword.type(server.seedPassword)
        login.binding.checkImage.performClick()
        login.binding.login.performClick()
        waitUntil("login") { LoginManager.isLogin() }

        assertEquals("登录成功", lastToast())
        assertEquals(server.seedMobile, LoginManager.userInfo.mobile)
        assertTrue(login.isFinishing)
        val back = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals(3, back.binding.viewPager.currentItem)
    }

    @Test
    fun registerWithTheSmsCodeLogsTheNewUserIn() {
        val mobile = randomMobile()
        val page = launch<RegisterActivity>().also { server }
        page.binding.inputPhone.type(mobile)
        page.binding.inputCode.binding.code.performClick()
        waitUntil("sms code") { server.smsCode(mobile, "register") != null }
        page.binding.apply {
            inputRecommend.type(server.seedMobile)
            inputContact.type(server.seedMobile)
            inputNickname.type("小明")
            inputPassword.type("pass01")
            inputCode.type(server.smsCode(mobile, "register")!!)
            checkImage.performClick()
            login.performClick()
        }
        waitUntil("register") { LoginManager.isLogin() }

        assertEquals("注册成功", lastToast())
        assertEquals("小明", LoginManager.userInfo.name)
        assertEquals(mobile, LoginManager.userInfo.mobile)
        assertTrue(page.isFinishing)
    }

    @Test
    fun resetPasswordWithTheSmsCodeLetsTheUserLogInWithTheNewOne() {
        val mobile = newUser()
        LoginManager.logout()
        val page = launch<ResetPasswordActivity>()
        page.binding.inputPhone.type(mobile)
        page.binding.inputCode.binding.code.performClick()
        waitUntil("sms code") { server.smsCode(mobile, "reset_password") != null }
        page.binding.inputCode.type(server.smsCode(mobile, "reset_password")!!)
        page.binding.inputPassword.type("newpass")
        page.binding.inputPasswordConfirm.type("newpass")

        assertEquals("找回密码成功", toastAfter(page.binding.confirm))
        assertTrue(page.isFinishing)
        assertEquals(mobile, login(mobile, "newpass").mobile)
    }

    @Test
    fun changePasswordReplacesTheOldOne() {
        val mobile = newUser("oldpass")
        val page = launch<ChangePasswordActivity>()
        page.binding.inputOldPassword.setText("oldpass")
        page.binding.inputNewPassword.setText("newpass")
        page.binding.inputConfirmPassword.setText("newpass")

        assertEquals("修改密码成功", toastAfter(page.binding.confirm))
        assertTrue(page.isFinishing)
        assertEquals("newpass", server.state.userByMobile(mobile)!!.password)
    }

    @Test
    fun changeMobileVerifiesTheOldNumberThenBindsTheNewOne() {
        val old = newUser()
        val new = randomMobile()
        val page = launch<ChangeMobileActivity>()
        assertTrue(page.binding.oldMobile.text.contains(old))
        page.binding.verifyCodeTimer.performClick()
        waitUntil("old code") { server.smsCode(old, "change_mobile") != null }
        page.binding.inputVerifyCode.setText(server.smsCode(old, "change_mobile"))
        page.binding.confirm.performClick()
        assertTrue(page.binding.inputNewLayout.isShown)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { page.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertTrue(page.binding.verifyOldLayout.isShown && !page.isFinishing)
        page.binding.confirm.performClick()

        page.binding.inputNewMobile.setText(new)
        page.binding.newCodeTimer.performClick()
        waitUntil("new code") { server.smsCode(new, "change_mobile") != null }
        page.binding.inputNewCode.setText(server.smsCode(new, "change_mobile"))

        assertEquals("修改绑定手机号成功", toastAfter(page.binding.confirm))
        assertEquals(new, LoginManager.userInfo.mobile)
        assertEquals(new, server.state.userByMobile(new)?.mobile)
        assertNull(server.state.userByMobile(old))
    }

    @Test
    fun loginAndRegisterCheckTheirInputs() {
        server
        val login = launch<LoginActivity>().binding
        assertEquals(string(R.string.login_hint_phone), toastAfter(login.login))
        login.inputPhone.type(server.seedMobile)
        assertEquals(string(R.string.login_hint_password), toastAfter(login.login))
        login.inputPassword.type(server.seedPassword)
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toastAfter(login.login))
        assertFalse(LoginManager.isLogin())

        val register = launch<RegisterActivity>().binding
        val mobile = randomMobile().dropLast(1)
        register.inputPhone.type(mobile)
        assertEquals(string(R.string.app_error_phone_hint), toastAfter(register.inputCode.binding.code))
        assertNull(server.smsCode(mobile, "register"))
        assertEquals(string(R.string.register_hint_recommend), toastAfter(register.login))
        register.inputRecommend.type(server.seedMobile)
        assertEquals("请输入接点人ID", toastAfter(register.login))
        register.inputContact.type(server.seedMobile)
        register.inputNickname.type("小明")
        register.inputPassword.type("pass01")
        assertEquals(string(R.string.app_error_phone_hint), toastAfter(register.login))
        register.inputPhone.type(mobile + "1")
        assertEquals(string(R.string.app_input_code), toastAfter(register.login))
        register.inputCode.type("123456")
        assertEquals("请先阅读并同意《星辰商城协议》", toastAfter(register.login))
    }

    @Test
    fun passwordScreensCheckTheirInputs() {
        server
        val reset = launch<ResetPasswordActivity>().binding
        assertEquals(string(R.string.reset_password_hint_phone), toastAfter(reset.confirm))
        reset.inputPhone.type(server.seedMobile)
        assertEquals(string(R.string.app_input_code), toastAfter(reset.confirm))
        reset.inputCode.type("123456")
        reset.inputPassword.type("abc123")
        assertEquals(string(R.string.reset_password_hint_password), toastAfter(reset.confirm))
        reset.inputPasswordConfirm.type("abc124")
        assertEquals(string(R.string.app_error_password_different), toastAfter(reset.confirm))

        val change = launch<ChangePasswordActivity>().binding
        assertEquals(string(R.string.password_input_old_hint), toastAfter(change.confirm))
        change.inputOldPassword.setText("old")
        change.inputNewPassword.setText("abc123")
        assertEquals(string(R.string.password_input_confirm_hint), toastAfter(change.confirm))
        change.inputConfirmPassword.setText("abc124")
        assertEquals(string(R.string.app_error_password_different), toastAfter(change.confirm))
        assertEquals(server.seedPassword, server.state.userByMobile(server.seedMobile)!!.password)
    }

    @Test
    fun serverErrorsShowTheirMessage() {
        server
        val login = launch<LoginActivity>().binding
        login.inputPhone.type(server.seedMobile)
        login.inputPassword.type("wrong")
        login.checkImage.performClick()
        assertEquals("密码错误", toastAfter(login.login))
        assertFalse(LoginManager.isLogin())

        val register = launch<RegisterActivity>().binding
        register.inputPhone.type(server.seedMobile)
        ShadowToast.reset()
        register.inputCode.binding.code.performClick()
        // 该手机号已注册：获取验证码失败时提示，按钮恢复可点
        waitUntil("code error") { lastToast() == "该手机号已注册" }
        assertTrue(register.inputCode.binding.code.isEnabled)
    }

    @Test
    fun aStaleTokenLogsOutAndOpensLogin() {
        val mobile = newUser()
        waitUntil("push registration") { server.state.userByMobile(mobile)!!.registration_ids.isNotEmpty() }
        synchronized(server.state) { server.state.tokens.remove(LoginManager.getToken()) }
        launch<BankInfoActivity>()
        waitUntil("logout") { !LoginManager.isLogin() }

        assertEquals("登录已失效，请重新登录", lastToast())
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
