/*
 * Keeps every in-page link inside the same WebView by loading the URL itself. It also flushes
 * cookies to disk after each page finishes, so the captcha session survives beyond memory.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Attached by InputCodeActivity.configureWebView to the captcha WebView.
 */
class CaptchaWebViewClient : WebViewClient() {

    // 重写 shouldOverrideUrlLoading 方法，拦截页面内的链接导航
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        view.loadUrl(url) // 自己处理 URL 加载
        return true // 返回 true 表示已由应用处理此 URL，阻止 WebView 默认处理
    }

    // 重写 onPageFinished 方法，确保页面加载完成后 cookies 被持久化
    override fun onPageFinished(view: WebView, url: String) {
        // 强制将内存中的 cookies 写入磁盘
        CookieManager.getInstance().flush()
        super.onPageFinished(view, url)
    }
}
