package com.zenlarex.higgses.app

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.zenlarex.higgses.databinding.RefreshLoadingFooterBinding
import com.zenlarex.higgses.databinding.RefreshLoadingHeaderBinding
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
        // 下拉刷新、上拉加载的默认头部和尾部（没有它们 SmartRefreshLayout 不会刷新或加载更多）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            RefreshHeaderWrapper(RefreshLoadingHeaderBinding.inflate(LayoutInflater.from(context)).root)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            RefreshFooterWrapper(RefreshLoadingFooterBinding.inflate(LayoutInflater.from(context)).root)
        }
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
