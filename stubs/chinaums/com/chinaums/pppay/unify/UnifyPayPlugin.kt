// Stand-in for the chinaums (银联商务) unify pay SDK: 不拉起任何支付，直接把结果以深链回调交给App
package com.chinaums.pppay.unify

import android.content.Context
import android.content.Intent
import android.net.Uri

class UnifyPayPlugin private constructor(private val context: Context) {

    companion object {
        private const val CALLBACK_ACTIVITY = "com.zenlarex.higgses.AlipayMiniProgramCallbackActivity"

        /**
         * 测试专用开关：true 时支付成功（errCode=0000），默认 false 为用户取消（errCode=1000）
         */
        @JvmStatic
        var paid = false

        @JvmStatic
        fun getInstance(context: Context): UnifyPayPlugin = UnifyPayPlugin(context)
    }

    /**
     * 以显式Intent启动App的支付回调页，data的query带 errCode / errStr
     */
    fun sendPayRequest(request: UnifyPayRequest) {
        val uri = Uri.Builder()
            .scheme("unifypay")
            .authority("result")
            .appendQueryParameter("errCode", if (paid) "0000" else "1000")
            .appendQueryParameter("errStr", if (paid) "支付成功" else "用户取消支付")
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri).setClassName(context.packageName, CALLBACK_ACTIVITY)
        context.startActivity(intent)
    }
}
