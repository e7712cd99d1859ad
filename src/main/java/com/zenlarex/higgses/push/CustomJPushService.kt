/*
 * Declares a JCommonService subclass that inherits all behavior unchanged.
 */
package com.zenlarex.higgses.push

import cn.jpush.android.service.JCommonService

class CustomJPushService : JCommonService()
