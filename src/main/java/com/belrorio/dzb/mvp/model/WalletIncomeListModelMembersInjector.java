package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * The instance already exists when these run, so its fields are null during construction.
 */
public final class WalletIncomeListModelMembersInjector implements b_2<WalletIncomeListModel> {

    public static void injectGson(WalletIncomeListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WalletIncomeListModel instance, Application application) {
        instance.application = application;
    }
}
