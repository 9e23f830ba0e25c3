package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Field access here depends on ForgetPwdModel's members staying visible from this package.
 */
public final class ForgetPwdModelMembersInjector implements b_2<ForgetPwdModel> {

    public static void injectGson(ForgetPwdModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ForgetPwdModel instance, Application application) {
        instance.application = application;
    }
}
