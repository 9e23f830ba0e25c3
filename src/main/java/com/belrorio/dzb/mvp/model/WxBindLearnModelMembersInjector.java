package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Direct assignment; WxBindLearnModel must keep both fields non-private for this to compile.
 */
public final class WxBindLearnModelMembersInjector implements b_2<WxBindLearnModel> {

    public static void injectGson(WxBindLearnModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WxBindLearnModel instance, Application application) {
        instance.application = application;
    }
}
