/* Stand-in for MVPArms (me.jessyan:arms, not served): the options each ConfigModule sets, read by the AppComponent.
 * The base URL is the app's UrlProvider, read on every request; the HTTP handler is the app's ApiInterceptor. */
package com.jess.arms.di.module;

import app.net.ApiInterceptor;
import app.net.UrlProvider;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Keeps only the base URL, HTTP handler and error listener; MVPArms' builder also takes an image
 * loader strategy, interceptors, cache settings and Gson settings.
 */
public class GlobalConfigModule {
    private final UrlProvider mBaseUrl;
    private final ApiInterceptor mHandler;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public UrlProvider provideBaseUrl() {
        return mBaseUrl;
    }

    public ApiInterceptor provideGlobalHttpHandler() {
        return mHandler;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener;
    }

    public static final class Builder {
        private UrlProvider baseUrl;
        private ApiInterceptor handler;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(UrlProvider baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(ApiInterceptor handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
