package com.zenlarex.higgses.http

/**
 * 分页信息
 */
class PageMeta(
    val current_page: Int = 1,
    val last_page: Int = 1,
    val per_page: Int = 10,
    val total: Int = 0
)
