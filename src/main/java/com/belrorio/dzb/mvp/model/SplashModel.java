/*
 * Exposes two CommonService requests as Observables of BaseJson, obtaining the Retrofit service
 * from the repository manager on every call.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.BannerModel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;

import io.reactivex.Observable;

public class SplashModel extends BaseModel implements BannerModel {
    /**
     * Set by SplashModelMembersInjector; unused by the methods here.
     */
    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson> loadBanner() {
        // Returns the getSysData request; loadBannerList is the one that calls getBannerList.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSysData();
    }

    @Override
    public Observable<BaseJson> loadBannerList() {
        // Passes the fixed argument 4.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBannerList(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
