// Stand-in for the UnionPay (银联) payment SDK: 不拉起任何支付，也就没有付款（App不读取它的结果）
package com.unionpay

import android.content.Context

object UPPayAssistEx {

    @JvmStatic
    fun startPay(context: Context, spId: String?, sysProvider: String?, orderInfo: String, mode: String) {
    }
}
