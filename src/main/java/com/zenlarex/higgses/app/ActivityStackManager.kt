package com.zenlarex.higgses.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenlarex.higgses.ui.main.MainActivity

/**
 * 记录存活的 Activity
 */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /**
     * 主页面是否存在
     */
    fun isMainActivityExist(): Boolean {
        return activities.any { it is MainActivity }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
