package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * SettingModel's constructor leaves both fields null until these setters assign them.
 */
public final class SettingModelMembersInjector implements b_2<SettingModel> {

    public static void injectGson(SettingModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SettingModel instance, Application application) {
        instance.application = application;
    }
}
