/*
 * Wraps three MineService calls as Observables of BaseJson; each method obtains the service from
 * the repository manager passed to the constructor and returns the call as is.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.SettingsModel2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class SettingModel extends BaseModel implements SettingsModel2 {
    /**
     * Filled by SettingModelMembersInjector after construction; not read by the methods here.
     */
    Gson gson;
    Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadSettings(String headIcon) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).changeHeadIcon(headIcon);
    }

    @Override
    public Observable<BaseJson> getUserInfo() {
        // Always passes 1 as the argument.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserDetailInfo(1);
    }

    @Override
    public Observable<BaseJson> logout(String clientId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).logout(clientId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
