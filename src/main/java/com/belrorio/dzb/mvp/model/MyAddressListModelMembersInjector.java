package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Plain assignment; calling either setter again replaces the value MyAddressListModel held before.
 */
public final class MyAddressListModelMembersInjector implements b_2<MyAddressListModel> {

    public static void injectGson(MyAddressListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyAddressListModel instance, Application application) {
        instance.application = application;
    }
}
