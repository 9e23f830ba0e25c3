package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Direct writes into RegisterModel fields; making them private would stop this compiling.
 */
public final class RegisterModelMembersInjector implements b_2<RegisterModel> {

    public static void injectGson(RegisterModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(RegisterModel instance, Application application) {
        instance.application = application;
    }
}
