package com.zenlarex.higgses.util.eventbus

import org.greenrobot.eventbus.EventBus

/**
 * EventBus.getDefault()的简单封装
 */
object EventBusUtil {

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
