package com.zenlarex.higgses.ui.common.data

/**
 * @Description 支付结果通知事件
 */
data class PayStateEvent(val payState: PayState, val message: String)
