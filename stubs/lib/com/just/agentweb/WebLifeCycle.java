/* Stand-in for AgentWeb (com.just.agentweb:agentweb 4.x, not served): forwards the host's pause and resume to the WebView. */
package com.just.agentweb;

import android.webkit.WebView;

public class WebLifeCycle {

    private final WebView mWebView;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    public void onPause() {
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    public void onResume() {
        mWebView.onResume();
        mWebView.resumeTimers();
    }
}
