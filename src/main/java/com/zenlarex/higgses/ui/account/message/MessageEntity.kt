package com.zenlarex.higgses.ui.account.message

/**
 * 消息
 */
class MessageEntity(
    val id: Long = 0,
    val title: String = "",
    val content: String = "",
    val created_at: String = "",
    val is_read: Boolean = false
)
