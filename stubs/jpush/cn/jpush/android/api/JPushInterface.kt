// Stand-in for the JPush Android SDK: 推送初始化与注册ID（不连接任何服务器，没有外来消息）
package cn.jpush.android.api

import android.content.Context
import java.util.UUID

object JPushInterface {

    private const val SP_NAME = "jpush_stand_in"
    private const val KEY_REGISTRATION_ID = "registration_id"

    /**
     * 没有日志可调，不做任何事
     */
    @JvmStatic
    fun setDebugMode(debug: Boolean) {
    }

    /**
     * 注册ID在首次读取时生成，不做任何事
     */
    @JvmStatic
    fun init(context: Context) {
    }

    /**
     * 每次安装生成一次的注册ID（19位十六进制）
     */
    @JvmStatic
    fun getRegistrationID(context: Context): String {
        val sp = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return sp.getString(KEY_REGISTRATION_ID, null)
            ?: UUID.randomUUID().toString().replace("-", "").take(19).also {
                sp.edit().putString(KEY_REGISTRATION_ID, it).apply()
            }
    }
}
