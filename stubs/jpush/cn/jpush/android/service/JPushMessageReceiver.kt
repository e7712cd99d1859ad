// Stand-in for the JPush Android SDK: 推送回调的广播接收器基类（没有外来广播，测试直接调用回调）
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }

    open fun onRegister(context: Context?, registrationId: String?) {
    }

    open fun onConnected(context: Context?, connected: Boolean) {
    }

    open fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
    }

    open fun onMessage(context: Context?, customMessage: CustomMessage?) {
    }

    open fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
    }

    open fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
    }
}
