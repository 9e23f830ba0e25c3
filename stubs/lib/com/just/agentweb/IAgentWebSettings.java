/* Stand-in for AgentWeb (com.just.agentweb:agentweb 4.x, not served): applies settings to the WebView AgentWeb creates. */
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);
}
