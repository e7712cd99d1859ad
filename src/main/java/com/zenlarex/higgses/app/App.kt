package com.zenlarex.higgses.app

import android.app.Application
import android.content.Context
import timber.log.Timber

/**
 * Application（推送与 Bugly 在同意隐私政策后于 SplashActivity 中初始化）
 */
class App : Application() {

    companion object {
        lateinit var appContext: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        registerActivityLifecycleCallbacks(ActivityStackManager)
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
