package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Direct field writes require AddAddressModel's gson and application to stay visible from this
 * package.
 */
public final class AddAddressModelMembersInjector implements b_2<AddAddressModel> {

    public static void injectGson(AddAddressModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddAddressModel instance, Application application) {
        instance.application = application;
    }
}
