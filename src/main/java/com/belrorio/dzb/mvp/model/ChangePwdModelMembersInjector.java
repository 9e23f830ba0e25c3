package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Static helpers that write ChangePwdModel's fields directly, with no validation of either
 * argument.
 */
public final class ChangePwdModelMembersInjector implements b_2<ChangePwdModel> {

    public static void injectGson(ChangePwdModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChangePwdModel instance, Application application) {
        instance.application = application;
    }
}
