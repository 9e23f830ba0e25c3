package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Stores arguments as given, without null checks, into MineModel's fields.
 */
public final class MineModelMembersInjector implements b_2<MineModel> {

    public static void injectGson(MineModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineModel instance, Application application) {
        instance.application = application;
    }
}
