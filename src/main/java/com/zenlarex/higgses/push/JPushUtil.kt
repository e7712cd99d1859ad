/*
 * Starts the JPush SDK and syncs this device's registration ID with the backend, adding or
 * removing it through PushApi. Both sync calls are fire-and-forget: the observers show no toast
 * and ignore both success and failure.
 */
package com.zenlarex.higgses.push

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.zenlarex.higgses.app.App
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.call
import timber.log.Timber

class JPushUtil {

    companion object {
        fun initPushManager(context: Context) {
            // Debug logging stays off; init receives the application context, so no Activity is
            // retained.
            JPushInterface.setDebugMode(false)
            JPushInterface.init(context.applicationContext)
        }

        fun updateRegistrationID() {
            // Read fresh on each call and sent as-is, with no check for an empty or null value.
            val pushId = JPushInterface.getRegistrationID(App.appContext)
            Timber.d("[JPushUtil] updateRegistrationID pushId=$pushId")
            call(
                PushApi.connect().updateRegistrationId(pushId),
                object : HttpObserver<Any>(false) {
                    override fun onSuccess(data: Any) {
                    }

                    override fun onFailed(error: HttpError) {
                    }
                }
            )
        }

        fun deleteRegistrationID() {
            val pushId = JPushInterface.getRegistrationID(App.appContext)
            Timber.d("[JPushUtil] deleteRegistrationID pushId=$pushId")
            call(
                PushApi.connect().deleteRegistrationId(pushId),
                object : HttpObserver<Any>(false) {
                    override fun onSuccess(data: Any) {
                    }

                    override fun onFailed(error: HttpError) {
                    }
                }
            )
        }
    }
}
