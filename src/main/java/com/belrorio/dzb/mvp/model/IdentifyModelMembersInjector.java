package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Writes IdentifyModel fields directly, so it depends on them being reachable from this package.
 */
public final class IdentifyModelMembersInjector implements b_2<IdentifyModel> {

    public static void injectGson(IdentifyModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(IdentifyModel instance, Application application) {
        instance.application = application;
    }
}
