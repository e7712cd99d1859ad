/*
 * Receives JPush events, logs most of them, and turns a notification tap into a PushExtraData
 * delivered to a static listener. A tap posts the notification's extras string to a main-looper
 * handler; if MainActivity is absent, it is started first and the message is delayed by 500 ms.
 * The handler parses the JSON with Gson and calls the listener only when parsing succeeds and a
 * listener is set.
 */
package com.zenlarex.higgses.push

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.zenlarex.higgses.app.ActivityStackManager
import com.zenlarex.higgses.ui.main.MainActivity
import timber.log.Timber

class CustomJPushReceiver : JPushMessageReceiver() {

    companion object {
        private const val MSG_CLICK_ACTION = 0x01
        /**
         * Shared by all receiver instances; while it is null, parsed clicks are dropped without
         * notice.
         */
        var listener: OnNotificationCallback? = null
    }

    interface OnNotificationCallback {
        fun onNotificationClick(data: PushExtraData)
    }

    /**
     * Non-string payloads and malformed JSON both yield no callback; returning false lets the
     * handler's own handleMessage run, which does nothing here.
     */
    private val callback = Handler.Callback {
        when (it.what) {
            MSG_CLICK_ACTION -> {
                (it.obj as? String)?.let { str ->
                    val data = try {
                        Gson().fromJson(str, PushExtraData::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (data != null) {
                        listener?.onNotificationClick(data)
                    }
                }
            }
        }
        false
    }

    /**
     * Bound to the main looper, so the listener runs on the UI thread whichever thread delivered
     * the tap.
     */
    private val handler = Handler(Looper.getMainLooper(), callback)

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        super.onRegister(context, registrationId)
        Timber.d("[CustomJPushReceiver] onRegister\ncontext - ${context != null}\nregister - ${registrationId ?: "null"}")
    }

    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
        Timber.d("[CustomJPushReceiver] Connected\ncontext - ${context != null}\nflag - $connected")
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
        Timber.d("[CustomJPushReceiver] AliasOperatorResult\ncontext - ${context != null}\ncontent - ${jPushMessage ?: "null"}")
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        Timber.d("[CustomJPushReceiver] Message\ncontext - ${context != null}\ncontent - ${customMessage ?: "null"}")
    }

    override fun onNotifyMessageArrived(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        super.onNotifyMessageArrived(context, notificationMessage)
        Timber.d("[CustomJPushReceiver] NotifyMessageArrived\nextra - ${notificationMessage?.notificationExtras ?: ""}\ncontext - ${context != null}\ncontent - ${notificationMessage ?: "null"}")
        notificationMessage?.notificationExtras
    }

    // 主页面未启动时先启动主页面，延时500ms再分发点击事件
    override fun onNotifyMessageOpened(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        Timber.d("[CustomJPushReceiver] 用户点击打开了通知\ncontext - ${context != null}content - ${notificationMessage ?: "null"}")
        // Both must be present; a tap without a context or a message is only logged.
        if (context != null && notificationMessage != null) {
            // When MainActivity is already on the stack, the click is dispatched immediately, with
            // no delay.
            if (ActivityStackManager.isMainActivityExist()) {
                notificationMessage.notificationExtras?.let {
                    handler.obtainMessage(MSG_CLICK_ACTION, it).also { msg ->
                        handler.sendMessage(msg)
                    }
                }
            } else {
                // NEW_TASK is needed because a receiver context is not an Activity; CLEAR_TOP
                // drops any activities above an existing MainActivity instance.
                context.startActivity(Intent(context, MainActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK))
                // Null extras skip dispatch, so the activity opens with no detail target.
                notificationMessage.notificationExtras?.let {
                    handler.sendMessageDelayed(
                        handler.obtainMessage(MSG_CLICK_ACTION, it), 500
                    )
                }
            }
        }
    }
}
