package com.zenlarex.higgses.app

import android.content.Context
import android.content.SharedPreferences

/**
 * 应用配置（SharedPreferences）
 */
object ConfigSp {
    internal val sp: SharedPreferences
        get() = App.appContext.getSharedPreferences("config", Context.MODE_PRIVATE)
}

fun ConfigSp.putBoolean(key: String, value: Boolean) {
    sp.edit().putBoolean(key, value).apply()
}

fun ConfigSp.getBoolean(key: String, defValue: Boolean): Boolean {
    return sp.getBoolean(key, defValue)
}
