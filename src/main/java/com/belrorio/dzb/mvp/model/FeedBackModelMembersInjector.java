package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Plain assignment into FeedBackModel; repeating a call replaces the previous value.
 */
public final class FeedBackModelMembersInjector implements b_2<FeedBackModel> {

    public static void injectGson(FeedBackModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FeedBackModel instance, Application application) {
        instance.application = application;
    }
}
