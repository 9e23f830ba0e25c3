package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Relies on ChangePhoneModel's gson and application being reachable from this package.
 */
public final class ChangePhoneModelMembersInjector implements b_2<ChangePhoneModel> {

    public static void injectGson(ChangePhoneModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChangePhoneModel instance, Application application) {
        instance.application = application;
    }
}
