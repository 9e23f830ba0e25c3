/* Stand-in for AgentWeb (com.just.agentweb:agentweb 4.x, not served): the chrome client AgentWeb installs; it drives the page-load indicator. */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    ProgressBar mIndicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mIndicator != null) {
            mIndicator.setProgress(newProgress);
            mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
