// Stand-in for the JPush Android SDK: 通知消息
package cn.jpush.android.api

class NotificationMessage {
    /**
     * 通知附带的JSON字符串
     */
    var notificationExtras: String? = null
}
