/*
 * Submits one feedback entry through MineService.feedBack and returns its Observable as is.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.FeedbackModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class FeedBackModel extends BaseModel implements FeedbackModel {
    Gson gson;
    Application application;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> feedBack(Integer type, String content, String contact) {
        // type is an Integer, so a null type reaches the service call unchanged. content and
        // contact are passed without trimming or length checks.
        return mRepositoryManager.obtainRetrofitService(MineService.class).feedBack(type, content, contact);
    }
}
