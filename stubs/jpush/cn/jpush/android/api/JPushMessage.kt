// Stand-in for the JPush Android SDK: 别名等操作的结果
package cn.jpush.android.api

class JPushMessage
