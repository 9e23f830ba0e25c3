package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Direct field writes; MainModel's gson and application must remain visible from this package.
 */
public final class MainModelMembersInjector implements b_2<MainModel> {

    public static void injectGson(MainModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }
}
