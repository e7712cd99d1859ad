/*
 * Exposes getToken to page JavaScript under the name injectedObject, returning LoginManager's
 * current login token.
 */
package com.zenlarex.higgses.ui.web

import android.webkit.JavascriptInterface
import com.zenlarex.higgses.manager.login.LoginManager

class JsInterfaceImpl {

    /**
     * 获取登录token
     */
    @JavascriptInterface
    fun getToken(): String {
        return LoginManager.getToken()
    }

    companion object {
        const val NAME = "injectedObject"
    }
}
