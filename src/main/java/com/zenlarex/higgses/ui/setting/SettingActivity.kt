package com.zenlarex.higgses.ui.setting

import android.os.Bundle
import com.zenlarex.higgses.app.ConfigSp
import com.zenlarex.higgses.app.getBoolean
import com.zenlarex.higgses.app.putBoolean
import com.zenlarex.higgses.config.contactCustomerService
import com.zenlarex.higgses.databinding.ActivitySettingBinding
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.account.login.LoginActivity
import com.zenlarex.higgses.ui.account.password.change.ChangePasswordActivity
import com.zenlarex.higgses.ui.account.unregister.UnregisterActivity
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.profile.forNormal
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.web.CustomWebActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.view.onClick

/**
 * 设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            changePassword.forNormal("修改密码", "")
            unregister.forNormal("注销账号", "")
            contactUs.forNormal("联系我们", "")
            about.forNormal("关于我们", packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(), showMore = false)
            // 个性化推荐：开关状态保存在 ConfigSp
            individuation.switchStatus.isChecked = ConfigSp.getBoolean("individuation", false)
            individuation.switchStatus.setOnCheckedChangeListener { _, isChecked ->
                ConfigSp.putBoolean("individuation", isChecked)
            }

            changePassword.root.onClick {
                startWithAnim(ChangePasswordActivity::class)
            }
            unregister.root.onClick {
                startWithAnim(UnregisterActivity::class)
            }
            contactUs.root.onClick {
                contactCustomerService()
            }
            userAgreement.onClick {
                CustomWebActivity(this@SettingActivity, "http://api.portal.example/user-agreement.html", "用户协议")
            }
            privateLicense.onClick {
                CustomWebActivity(this@SettingActivity, "http://api.portal.example/private.html", "隐私政策")
            }
            // 切换账号：退出后回到首页并打开登录页
            changeUser.onClick {
                LoginManager.logout()
                MainActivity(this@SettingActivity)
                LoginActivity(this@SettingActivity, LoginActivity.TARGET_PROFILE_TAB)
            }
        }
    }
}
