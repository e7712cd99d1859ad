package com.zenlarex.higgses.ui.common.data

/**
 * 取消支付
 */
object PayCancel : PayState()
