package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * SplashModel's fields stay null after construction until they are assigned here.
 */
public final class SplashModelMembersInjector implements b_2<SplashModel> {

    public static void injectGson(SplashModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SplashModel instance, Application application) {
        instance.application = application;
    }
}
