package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Writes directly into TakeMoneyEnterCodeModel's package-private fields, with no null check on
 * either argument.
 */
public final class TakeMoneyEnterCodeModelMembersInjector implements b_2<TakeMoneyEnterCodeModel> {

    public static void injectGson(TakeMoneyEnterCodeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TakeMoneyEnterCodeModel instance, Application application) {
        instance.application = application;
    }
}
