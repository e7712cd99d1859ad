package com.zenlarex.higgses.ui.common.data

/**
 * 支付成功
 */
object PaySuccess : PayState()
