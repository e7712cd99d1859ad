// Stand-in for the chinaums (银联商务) unify pay SDK: 支付请求
package com.chinaums.pppay.unify

class UnifyPayRequest {
    /**
     * 支付渠道，"04" = 支付宝小程序
     */
    var payChannel: String? = null

    /**
     * 渠道的支付参数（JSON）
     */
    var payData: String? = null
}
