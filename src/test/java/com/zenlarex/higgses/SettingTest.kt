package com.zenlarex.higgses

import android.content.Intent
import android.view.View
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.account.login.LoginActivity
import com.zenlarex.higgses.ui.account.password.change.ChangePasswordActivity
import com.zenlarex.higgses.ui.account.unregister.UnregisterActivity
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.setting.SettingActivity
import com.zenlarex.higgses.ui.web.CustomWebActivity
import com.zenlarex.higgses.ui.web.JsInterfaceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingTest : AppTest() {

    @Test
    fun settingRowsAndSwitchingAccount() {
        login()
        val setting = launch<SettingActivity>()
        val open = { row: View -> row.performClick(); shadowOf(setting).nextStartedActivity }
        with(setting.binding) {
            assertEquals(listOf("修改密码", "注销账号", "联系我们", "关于我们"), listOf(changePassword, unregister, contactUs, about).map { it.titleText.text.toString() })
            assertEquals("1.0", about.hintText.text.toString())
            individuation.switchStatus.performClick()
            assertTrue(launch<SettingActivity>().binding.individuation.switchStatus.isChecked)
            assertEquals(ChangePasswordActivity::class.java.name, open(changePassword.root).component?.className)
            assertEquals(UnregisterActivity::class.java.name, open(unregister.root).component?.className)
            assertEquals(listOf(Intent.ACTION_DIAL, "tel:400-000-0000"), open(contactUs.root).let { listOf(it.action, it.dataString) })
            listOf(userAgreement to "用户协议", privateLicense to "隐私政策").forEach { (row, title) ->
                val web = open(row)
                assertEquals(listOf(CustomWebActivity::class.java.name, title), listOf(web.component?.className, web.getStringExtra("arg_title")))
            }
            changeUser.performClick()
        }
        assertFalse(LoginManager.isLogin())
        assertEquals(setOf(MainActivity::class.java.name, LoginActivity::class.java.name), setOf(setting.nextStarted(), setting.nextStarted()))
    }

    @Test
    fun webPageShowsTheTitleAndGivesJsTheTokenOnlyOnTheServersPages() {
        val info = login()
        val setting = launch<SettingActivity>()
        setting.binding.privateLicense.performClick()
        val web = launch<CustomWebActivity>(shadowOf(setting).nextStartedActivity)

        assertEquals("隐私政策", texts(web.binding.titleBar).first())
        val page = shadowOf(web.binding.web)
        assertEquals("http://api.portal.example/private.html", page.lastLoadedUrl)
        assertNull(page.getJavascriptInterface(JsInterfaceImpl.NAME))

        CustomWebActivity(setting, "${Backend.server.url}files/page.html")
        val own = shadowOf(launch<CustomWebActivity>(shadowOf(setting).nextStartedActivity).binding.web)
        assertEquals(info.access_token, (own.getJavascriptInterface(JsInterfaceImpl.NAME) as JsInterfaceImpl).getToken())
    }
}
