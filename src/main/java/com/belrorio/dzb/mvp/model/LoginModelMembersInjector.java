package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Each call overwrites one LoginModel field; the order of the two setters doesn't matter.
 */
public final class LoginModelMembersInjector implements b_2<LoginModel> {

    public static void injectGson(LoginModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }
}
