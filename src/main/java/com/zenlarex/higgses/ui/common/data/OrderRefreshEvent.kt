package com.zenlarex.higgses.ui.common.data

/**
 * @Description 刷新订单事件
 */
class OrderRefreshEvent
