/* Stand-in for AgentWeb (com.just.agentweb:agentweb 4.x, not served): base of custom web settings, bound to the AgentWeb that uses them. */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    protected AbsAgentWebSettings() {
    }

    /** Called once the AgentWeb using these settings is created. */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    /** The defaults AgentWeb starts from: JavaScript and DOM storage on. */
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Sets only these two, whereas AgentWeb's defaults also set caching, zoom and more.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }
}
