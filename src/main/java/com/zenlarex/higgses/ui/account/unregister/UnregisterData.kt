/*
 * Server reply to an unregister request; by default, success is true and message is empty.
 */
package com.zenlarex.higgses.ui.account.unregister

class UnregisterData {
    /**
     * 是否注销成功
     */
    val success: Boolean = true

    /**
     * 注销失败原因
     */
    val message: String = ""
}
