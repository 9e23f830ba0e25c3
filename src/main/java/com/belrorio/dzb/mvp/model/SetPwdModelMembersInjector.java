package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Either setter may run first; SetPwdModel's two fields don't depend on each other.
 */
public final class SetPwdModelMembersInjector implements b_2<SetPwdModel> {

    public static void injectGson(SetPwdModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SetPwdModel instance, Application application) {
        instance.application = application;
    }
}
