package com.zenlarex.higgses.ui.common.data

/**
 * 支付密封类
 */
sealed class PayState
