/*
 * Fetches one page of feedback entries through MineService.getFeedBackList and returns the
 * Observable as is.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.FeedbackListModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class FeedBackListModel extends BaseModel implements FeedbackListModel {
    Gson gson;
    Application application;

    public FeedBackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> getFeedBackList(int pageNum, int pageSize) {

        // pageNum and pageSize are forwarded unchanged. Unlike DataModel and HomeModel, no -1
        // value is mapped to null here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getFeedBackList(pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
