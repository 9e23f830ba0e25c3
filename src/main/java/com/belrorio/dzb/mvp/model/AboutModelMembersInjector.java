package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Writes straight into AboutModel's fields, so it relies on them being visible from this package.
 */
public final class AboutModelMembersInjector implements b_2<AboutModel> {

    public static void injectGson(AboutModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AboutModel instance, Application application) {
        instance.application = application;
    }
}
