package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Requires MyBankModel's fields to stay accessible from this package.
 */
public final class MyBankModelMembersInjector implements b_2<MyBankModel> {

    public static void injectGson(MyBankModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyBankModel instance, Application application) {
        instance.application = application;
    }
}
