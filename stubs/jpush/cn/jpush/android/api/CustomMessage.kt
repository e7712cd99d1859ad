// Stand-in for the JPush Android SDK: 自定义（透传）消息
package cn.jpush.android.api

class CustomMessage
