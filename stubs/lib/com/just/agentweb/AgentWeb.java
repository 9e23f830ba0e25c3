/* Stand-in for AgentWeb (com.just.agentweb:agentweb 4.x, not served): builds a platform WebView into a parent, with settings, clients, JS interfaces and a progress indicator. */
package com.just.agentweb;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView mWebView;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(CommonBuilder b) {
        Activity activity = b.mActivity;
        mWebView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        WebChromeClient chromeClient = b.mWebChromeClient != null ? b.mWebChromeClient : new WebChromeClient();
        if (b.mIndicator) {
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(-1, height));
            chromeClient.mIndicator = bar;
        }
        // Without settings, only JavaScript is switched on, whereas AgentWeb falls back to its
        // full default settings (AgentWebSettingsImpl).
        if (b.mSettings != null) {
            b.mSettings.toSetting(mWebView);
        } else {
            mWebView.getSettings().setJavaScriptEnabled(true);
        }
        mWebView.setWebChromeClient(chromeClient);
        mWebView.setWebViewClient(b.mWebViewClient != null ? b.mWebViewClient : new WebViewClient());
        // Strict checking keeps JS interfaces off the WebViews that expose them to any page (before API 17).
        if (b.mSecurityType != SecurityType.STRICT_CHECK || Build.VERSION.SDK_INT >= 17) {
            for (Map.Entry<String, Object> e : b.mJsInterfaces.entrySet()) {
                mWebView.addJavascriptInterface(e.getValue(), e.getKey());
            }
        }
        b.mParent.addView(frame, b.mLayoutParams);
        mWebLifeCycle = new WebLifeCycle(mWebView);
        if (b.mSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) b.mSettings).bindAgentWebSupport(this);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Goes back one page if the WebView can; returns whether it did. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {

        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {

        private final CommonBuilder mBuilder;

        IndicatorBuilder(CommonBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            mBuilder.mIndicator = true;
            return mBuilder;
        }
    }

    public static class CommonBuilder {

        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private final Map<String, Object> mJsInterfaces = new LinkedHashMap<>();
        private boolean mIndicator;
        private IAgentWebSettings mSettings;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private SecurityType mSecurityType = SecurityType.DEFAULT_CHECK;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            mJsInterfaces.put(name, object);
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
