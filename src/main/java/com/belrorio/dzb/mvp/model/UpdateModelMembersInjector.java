package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Either setter may run first; each touches only its own field.
 */
public final class UpdateModelMembersInjector implements b_2<UpdateModel> {

    public static void injectGson(UpdateModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(UpdateModel instance, Application application) {
        instance.application = application;
    }
}
