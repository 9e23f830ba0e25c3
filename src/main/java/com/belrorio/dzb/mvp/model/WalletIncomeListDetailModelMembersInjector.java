package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * Stores the given instances without checks; a null Gson stays null on the model.
 */
public final class WalletIncomeListDetailModelMembersInjector implements b_2<WalletIncomeListDetailModel> {

    public static void injectGson(WalletIncomeListDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WalletIncomeListDetailModel instance, Application application) {
        instance.application = application;
    }
}
