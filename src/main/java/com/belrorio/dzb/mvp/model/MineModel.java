/*
 * Requests for the account page. System data comes through CommonService, and the detailed user
 * info and a partner service lookup come through MineService. Each is returned as the service's
 * Observable.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.SysDataModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements SysDataModel {
    Gson gson;
    Application application;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> getSysData() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSysData();

    }

    @Override
    public Observable<BaseJson> getUserInfo() {
        // Uses getUserDetailInfo with a fixed 1, not the getUserInfo call that HomeModel,
        // LoginModel and MainModel make.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserDetailInfo(1);
    }

    @Override
    public Observable<BaseJson> loadSysData(String aftersales) {
        // The aftersales string is forwarded as the only argument to getPartnerService.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPartnerService(aftersales);
    }

}
