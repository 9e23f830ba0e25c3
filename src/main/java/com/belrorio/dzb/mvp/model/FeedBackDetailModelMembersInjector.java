package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Each setter replaces one field of FeedBackDetailModel; neither reads nor checks the other.
 */
public final class FeedBackDetailModelMembersInjector implements b_2<FeedBackDetailModel> {

    public static void injectGson(FeedBackDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FeedBackDetailModel instance, Application application) {
        instance.application = application;
    }
}
