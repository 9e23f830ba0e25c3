package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Assigns fields directly, so making them private on AddAndChangeBankModel breaks this class.
 */
public final class AddAndChangeBankModelMembersInjector implements b_2<AddAndChangeBankModel> {

    public static void injectGson(AddAndChangeBankModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddAndChangeBankModel instance, Application application) {
        instance.application = application;
    }
}
