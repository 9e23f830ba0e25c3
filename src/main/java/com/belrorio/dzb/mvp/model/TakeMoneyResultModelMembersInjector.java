package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Static setters; a null argument is stored as-is, leaving the field null.
 */
public final class TakeMoneyResultModelMembersInjector implements b_2<TakeMoneyResultModel> {

    public static void injectGson(TakeMoneyResultModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TakeMoneyResultModel instance, Application application) {
        instance.application = application;
    }
}
