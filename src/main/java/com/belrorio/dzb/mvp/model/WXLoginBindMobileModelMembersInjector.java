package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Overwrites any earlier value; calling a setter twice keeps only the last one passed.
 */
public final class WXLoginBindMobileModelMembersInjector implements b_2<WXLoginBindMobileModel> {

    public static void injectGson(WXLoginBindMobileModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WXLoginBindMobileModel instance, Application application) {
        instance.application = application;
    }
}
