/*
 * Splash screen that waits for privacy consent before it initializes crash reporting, push and the
 * area lookup. It then opens MainActivity after 500 ms and finishes itself.
 */
package com.zenlarex.higgses.ui.splash

import android.os.Bundle
import com.tencent.bugly.crashreport.CrashReport
import com.zenlarex.higgses.databinding.ActivitySplashBinding
import com.zenlarex.higgses.push.JPushUtil
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.util.area.AreaUtil

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        PrivacyHelper.showPrivacyDialog(supportFragmentManager) {
            // Any exception from these initializers is printed and swallowed. If it is thrown
            // before postDelayed, navigation is never scheduled and the splash stays on screen.
            try {
                // 初始化
                CrashReport.initCrashReport(applicationContext, "BUGLY_APP_ID", false)
                JPushUtil.initPushManager(this)
                AreaUtil.getArea { }

                binding.imageLogo.postDelayed({
                    // The delayed task can fire after the activity has finished or been destroyed,
                    // so it returns without navigating.
                    if (this@SplashActivity.isFinishing || this@SplashActivity.isDestroyed) return@postDelayed
                    MainActivity.invoke(this)
                    finish()
                }, 500)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The empty body swallows the back press, so the user cannot leave the splash screen this way.
     */
    override fun onBackPressed() {

    }
}
