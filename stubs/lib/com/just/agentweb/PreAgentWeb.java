/* Stand-in for AgentWeb (com.just.agentweb:agentweb 4.x, not served): a created AgentWeb before its first page is loaded. */
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /**
     * Unlike AgentWeb, where go() first prepares the WebView through ready() if that has not run
     * yet, this stub only loads the URL; ready() itself does nothing here.
     */
    public AgentWeb go(String url) {
        mAgentWeb.getWebCreator().getWebView().loadUrl(url);
        return mAgentWeb;
    }
}
