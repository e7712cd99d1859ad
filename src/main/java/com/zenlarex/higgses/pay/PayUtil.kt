/*
 * Launches third-party payment from a list of allowed channels: the first match of wechat, alipay
 * and union, checked in that order, selects which SDK is called, and only that one runs. Each
 * route reads different fields of PaymentParam; if no channel matches, nothing happens.
 */
package com.zenlarex.higgses.pay

import android.content.Context
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import com.zenlarex.higgses.ui.common.data.PaymentParam
import org.json.JSONObject

//集中化支付入口
fun payThird(context: Context, payWay: MutableList<String>, paymentParam: PaymentParam) {
    //微信优先
    if (payWay.contains("wechat")) {
        // Opens a WeChat mini program using miniuser and minipath; the other payment fields are
        // not sent.
        payWx(context, paymentParam)
    } else if (payWay.contains("alipay")) {
        // Packs these PaymentParam fields into one JSON string, which becomes payData for the
        // unified pay plugin.
        val jsonParam = JSONObject()
        jsonParam.apply {
            put("miniuser", paymentParam.miniuser)
            put("msgType", paymentParam.msgType)
            put("package", paymentParam.`package`)
            put("minipath", paymentParam.minipath)
            put("appScheme", paymentParam.appScheme)
            put("sign", paymentParam.sign)
            put("prepayid", paymentParam.prepayid)
            put("noncestr", paymentParam.noncestr)
            put("timestamp", paymentParam.timestamp)
        }
        payAliMiniPro(context, jsonParam.toString())
    } else if (payWay.contains("union")) {
        // Only the transaction number is passed; serverMode keeps its default.
        payUpp(context, paymentParam.tn)
    }
}

fun payUpp(context: Context, tn: String, serverMode: String = "00") {
    // mMode参数解释：
    // 0 - 启动银联正式环境
    // 1 - 连接银联测试环境
    val mMode = serverMode
    UPPayAssistEx.startPay(context, null, null, tn, mMode)
}

fun payWx(context: Context, paymentParam: PaymentParam) {
    val iwxapi: IWXAPI =
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")//微信开放平台的 APP_ID
    val req = WXLaunchMiniProgram.Req()
    req.userName = paymentParam.miniuser // 填小程序原始id
    req.path = paymentParam.minipath//拉起小程序页面的可带参路径，不填默认拉起小程序首页
    req.miniprogramType =
        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
    iwxapi.sendReq(req)

}

//封装一个支付宝小程序支付
fun payAliMiniPro(context: Context, payData: String) {
    val request = UnifyPayRequest()
    request.payChannel = "04"
    request.payData = payData
    // Hands the request to the plugin instance for this context; no result is returned here.
    UnifyPayPlugin.getInstance(context).sendPayRequest(request)
}
