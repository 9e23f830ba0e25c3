/*
 * Requests for the main screen: two checkVersion calls through CommonService, using different
 * overloads, and the user info through MineService. No method keeps state; each returns the
 * service's Observable as is.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.UserModel;
import app.util.DisplayUtils;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements UserModel {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> updateNickname(String url) {
        // Uses the two-argument checkVersion with url first and a fixed 2 second, not the
        // three-argument form used by uploadAvatar.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkVersion(url, 2);
    }


    @Override
    public Observable<BaseJson> uploadAvatar(String device) {
        // Same call as LoginModel.checkLoginCode: the given string, 0, and the CPU architecture
        // read at call time.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkVersion(device, 0, DisplayUtils.getCpuArchitecture());
    }


    @Override
    public Observable<BaseJson> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserInfo();
    }
}
