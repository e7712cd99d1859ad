package com.zenlarex.higgses.ui.common.data

/**
 * 支付失败
 */
object PayFail : PayState()
