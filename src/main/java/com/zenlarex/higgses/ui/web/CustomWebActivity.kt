/*
 * Hosts a WebView for a link, a title and a divider flag that invoke passes as intent extras.
 * initView reads these extras, configures the title bar and loads the link. WebChromeClientImpl
 * calls showContentLayout once progress reaches 100. The JavaScript token bridge is attached only
 * when the link starts with HttpManager.baseUrl.
 */
package com.zenlarex.higgses.ui.web

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.zenlarex.higgses.databinding.ActivityCustomWebBinding
import com.zenlarex.higgses.http.HttpManager
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.context.startWithAnim
import android.content.Context
import java.lang.ref.WeakReference

/**
 * 自定义web页面，所有web页面请通过此Activity进行跳转
 */
class CustomWebActivity : BaseActivity<ActivityCustomWebBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val link = intent.getStringExtra(ARG_LINK)
        val title = intent.getStringExtra(ARG_TITLE)
        val contentHasDivide = intent.getBooleanExtra(ARG_HAS_DIVIDE, false)

        binding.titleBar.setTitle(title.orEmpty())
        binding.titleBar.setHasDivide(contentHasDivide)
        initWebView(link)
    }

    /**
     * 初始化web页面
     */
    private fun initWebView(link: String?) {
        // A null or empty link returns before any setup, so nothing loads and showContentLayout is
        // never triggered.
        if (link.isNullOrEmpty()) return
        binding.web.settings.apply {
            saveFormData = true
            useWideViewPort = true
            loadWithOverviewMode = false
            javaScriptCanOpenWindowsAutomatically = true
            setAppCachePath(applicationContext.cacheDir.absolutePath)
            allowFileAccess = true
            setAppCacheEnabled(false)
            blockNetworkImage = false
            // LOAD_NO_CACHE makes every load go to the network instead of any stored copy.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
        }
        binding.web.webChromeClient = WebChromeClientImpl(this)
        // 只有服务端自己的页面能经由 js 取得登录 token
        if (link.startsWith(HttpManager.baseUrl)) {
            binding.web.addJavascriptInterface(JsInterfaceImpl(), JsInterfaceImpl.NAME)
        }
        binding.web.loadUrl(link)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so that it releases its resources while
        // the binding is still usable.
        binding.web.destroy()
        super.onDestroy()
    }

    /**
     * 进度监听，处理界面切换
     */
    private class WebChromeClientImpl<T : BaseActivity<*>>(ref: T) : WebChromeClient() {

        /**
         * The weak reference keeps the activity collectable; after destruction get() returns null
         * and the call is skipped.
         */
        private val weakReference = WeakReference(ref)

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Only full completion switches to the content layout; partial progress values do
            // nothing.
            if (newProgress == 100) {
                weakReference.get()?.showContentLayout()
            }
        }
    }

    companion object {

        private const val ARG_HAS_DIVIDE = "arg_has_divide"
        private const val ARG_LINK = "arg_link"
        private const val ARG_TITLE = "arg_title"

        /**
         * As an operator, this lets callers write CustomWebActivity(context, link, title), as
         * PrivacyDialog does.
         */
        operator fun invoke(context: Context, link: String?, title: String? = null, hasDivide: Boolean = false) {
            val intent = Intent(context, CustomWebActivity::class.java)
            intent.putExtra(ARG_LINK, link)
            intent.putExtra(ARG_TITLE, title)
            intent.putExtra(ARG_HAS_DIVIDE, hasDivide)
            context.startWithAnim(intent)
        }
    }
}
