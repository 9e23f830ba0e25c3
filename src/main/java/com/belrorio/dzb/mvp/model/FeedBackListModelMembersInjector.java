package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * No null check; whatever instance is passed becomes the model's field value.
 */
public final class FeedBackListModelMembersInjector implements b_2<FeedBackListModel> {

    public static void injectGson(FeedBackListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FeedBackListModel instance, Application application) {
        instance.application = application;
    }
}
