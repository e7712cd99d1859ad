// Stand-in for the UnionPay (银联) payment SDK: 不拉起任何支付，只记下请求；App不读取它的结果
package com.unionpay

import android.content.Context

object UPPayAssistEx {

    /**
     * 测试专用开关：true 记为支付成功，默认 false 为未支付
     */
    @JvmStatic
    var paid = false

    /**
     * 最近一次请求的交易流水号tn
     */
    @JvmStatic
    var lastTn: String? = null
        private set

    /**
     * 最近一次请求的结果："success" 或 "cancel"
     */
    @JvmStatic
    var lastResult: String? = null
        private set

    @JvmStatic
    fun startPay(context: Context, spId: String?, sysProvider: String?, orderInfo: String, mode: String) {
        lastTn = orderInfo
        lastResult = if (paid) "success" else "cancel"
    }
}
