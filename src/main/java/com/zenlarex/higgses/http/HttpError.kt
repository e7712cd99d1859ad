package com.zenlarex.higgses.http

/**
 * 请求结果（非 sealed：调用处的 when 没有 else 分支）
 */
abstract class HttpError(val message: String?) {

    /**
     * 成功
     */
    object Success : HttpError(null)

    /**
     * 成功但数据为空或异常
     */
    object Data : HttpError("数据异常")

    /**
     * 网络异常
     */
    object Network : HttpError("网络连接失败，请检查网络")

    /**
     * 服务器返回的错误
     */
    class Server(message: String?) : HttpError(message)

    /**
     * 未登录或登录失效（HTTP 401）
     */
    class Auth(message: String?) : HttpError(message)
}
