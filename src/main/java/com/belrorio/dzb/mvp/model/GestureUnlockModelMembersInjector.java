package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Setters may be called in either order; each assigns one GestureUnlockModel field directly.
 */
public final class GestureUnlockModelMembersInjector implements b_2<GestureUnlockModel> {

    public static void injectGson(GestureUnlockModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GestureUnlockModel instance, Application application) {
        instance.application = application;
    }
}
