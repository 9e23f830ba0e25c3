/* Stand-in for AgentWeb (com.just.agentweb:agentweb 4.x, not served): gives access to the WebView AgentWeb created. */
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
