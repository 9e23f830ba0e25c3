package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Assigns HomeModel's fields as given; repeated calls keep only the last value.
 */
public final class HomeModelMembersInjector implements b_2<HomeModel> {

    public static void injectGson(HomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(HomeModel instance, Application application) {
        instance.application = application;
    }
}
