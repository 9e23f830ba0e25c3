package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * No validation of either argument; a null is stored unchanged on InviteModel.
 */
public final class InviteModelMembersInjector implements b_2<InviteModel> {

    public static void injectGson(InviteModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(InviteModel instance, Application application) {
        instance.application = application;
    }
}
