package com.zenlarex.higgses.util.context

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

/**
 * 启动Activity；非Activity的Context会加上FLAG_ACTIVITY_NEW_TASK
 */
fun Context.startWithAnim(intent: Intent) {
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/**
 * 启动Activity（无参数）
 */
fun Context.startWithAnim(clazz: KClass<out Activity>) {
    startWithAnim(Intent(this, clazz.java))
}

/**
 * 启动Activity（无参数）
 */
@JvmName("startWithAnimFrom")
fun startWithAnim(context: Context, clazz: KClass<out Activity>) {
    context.startWithAnim(clazz)
}
