package com.zenlarex.higgses.http

/**
 * 接口返回的统一格式
 *
 * @param code 0 表示成功，其它为失败
 * @param message 服务器提示信息
 * @param data 数据，成功时也可能为空
 * @param meta 分页信息，仅分页接口返回
 */
class HttpEntity<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
    val meta: PageMeta? = null
)
