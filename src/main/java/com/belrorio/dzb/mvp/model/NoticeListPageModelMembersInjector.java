package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import w5.b_2;

/**
 * A null argument is kept as-is, so NoticeListPageModel's field simply becomes null.
 */
public final class NoticeListPageModelMembersInjector implements b_2<NoticeListPageModel> {

    public static void injectGson(NoticeListPageModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NoticeListPageModel instance, Application application) {
        instance.application = application;
    }
}
