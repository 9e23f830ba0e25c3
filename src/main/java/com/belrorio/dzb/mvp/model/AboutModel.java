package com.belrorio.dzb.mvp.model;

import app.contract.SplashModel2;
import app.util.DisplayUtils;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;

import io.reactivex.Observable;

/**
 * Each call builds a fresh version-check request from the app version name, the fixed 0, and the CPU
 * architecture read at call time.
 */
public class AboutModel extends BaseModel implements SplashModel2 {
    Gson gson;
    Application application;

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> loadSplashConfig() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName(), 0, DisplayUtils.getCpuArchitecture());
    }
}
