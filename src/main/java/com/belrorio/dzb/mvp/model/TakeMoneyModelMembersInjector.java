package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Plain field assignment with no null check; the model's package-private fields make this
 * possible.
 */
public final class TakeMoneyModelMembersInjector implements b_2<TakeMoneyModel> {

    public static void injectGson(TakeMoneyModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TakeMoneyModel instance, Application application) {
        instance.application = application;
    }
}
