package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * The setters are independent; each writes one NoticeListModel field without checks.
 */
public final class NoticeListModelMembersInjector implements b_2<NoticeListModel> {

    public static void injectGson(NoticeListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NoticeListModel instance, Application application) {
        instance.application = application;
    }
}
