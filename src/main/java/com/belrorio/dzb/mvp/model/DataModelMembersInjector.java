package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Static setters with no null check; DataModel receives whatever instance is passed.
 */
public final class DataModelMembersInjector implements b_2<DataModel> {

    public static void injectGson(DataModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DataModel instance, Application application) {
        instance.application = application;
    }
}
