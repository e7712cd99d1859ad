/*
 * Handles the Alipay mini program payment callback that arrives as an intent URI. It reads the
 * errCode and errStr query parameters and turns the code into a success, cancel or failure
 * PayStateEvent. It posts that event through EventBusUtil and then leaves the screen. The event
 * message comes from payResultCode when the code is listed, otherwise from errStr.
 */
package com.zenlarex.higgses

import android.os.Bundle

import com.zenlarex.higgses.databinding.ActivityAlipayMiniProgramCallbackBinding
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.PayCancel
import com.zenlarex.higgses.ui.common.data.PayFail
import com.zenlarex.higgses.ui.common.data.PayStateEvent
import com.zenlarex.higgses.ui.common.data.PaySuccess
import com.zenlarex.higgses.util.eventbus.EventBusUtil

/**
 * 支付宝小程序支付回调，解析errCode后通过EventBus分发支付结果
 */
class AlipayMiniProgramCallbackActivity : BaseActivity<ActivityAlipayMiniProgramCallbackBinding>() {
    /**
     * Built lazily, only when the first lookup happens; it maps each known errCode to its message.
     */
    private val payResultCode: HashMap<String, String> by lazy {
        hashMapOf(
            "0000" to "支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。",
            "1000" to "用户取消支付",
            "1001" to "参数错误",
            "1002" to "网络连接错误",
            "1003" to "支付客户端未安装",
            "2001" to "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态",
            "2002" to "订单号重复",
            "2003" to "订单支付失败",
            "9999" to "其他支付错误",
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the intent has no data URI, no event is posted, but the activity still closes below.
        intent.data?.let { uri ->
            val errCode = uri.getQueryParameter("errCode")
            // errStr fills the message only for codes missing from payResultCode.
            val errStr = uri.getQueryParameter("errStr") ?: "未知错误"
            // An unlisted or missing errCode falls to the failure branch; for example, "2002"
            // gives PayFail with the duplicate order number message.
            when (errCode) {
                "0000" ->
                    EventBusUtil.post(
                        PayStateEvent(PaySuccess, payResultCode[errCode] ?: errStr)
                    )
                "1000" ->
                    EventBusUtil.post(
                        PayStateEvent(PayCancel, payResultCode[errCode] ?: errStr)
                    )
                else ->
                    EventBusUtil.post(
                        PayStateEvent(PayFail, payResultCode[errCode] ?: errStr)
                    )
            }
        }
        // Runs on every path, so the activity closes right after the result is dispatched.
        onBackPressed()
    }
}
