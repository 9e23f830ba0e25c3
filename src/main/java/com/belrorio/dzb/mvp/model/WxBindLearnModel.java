/*
 * Wraps the argument-free MineService.unbindWx call as an Observable of BaseJson, looking the
 * service up from the repository manager each time; otherwise it only forwards onDestroy to
 * BaseModel.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.WxModel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class WxBindLearnModel extends BaseModel implements WxModel {
    /**
     * Injected by WxBindLearnModelMembersInjector.
     */
    Gson gson;
    Application application;

    public WxBindLearnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Keeps BaseModel's teardown running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> unbindWx() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).unbindWx();
    }
}
