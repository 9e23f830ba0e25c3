/* Stand-in for AgentWeb (com.just.agentweb:agentweb 4.x, not served): the web view client type AgentWeb takes. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
