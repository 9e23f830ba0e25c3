/*
 * Turns a bind request into CommonService.sendCaptchaByType with a fixed "wxBindEmployee" type,
 * returning the Observable of BaseJson from a service looked up per call.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.WxBindModel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;

import io.reactivex.Observable;

public class WXLoginBindMobileModel extends BaseModel implements WxBindModel {
    /**
     * Injected by WXLoginBindMobileModelMembersInjector.
     */
    Gson gson;
    Application application;

    public WXLoginBindMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> bindWx(String mobile, String captcha, String key) {
        // The fixed type sits second, between mobile and captcha; key is passed last.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByType(mobile, "wxBindEmployee", captcha, key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
