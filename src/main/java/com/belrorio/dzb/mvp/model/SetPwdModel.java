/*
 * Payment password requests. A captcha of type "updatePassword" goes through CommonService, and
 * the payment password is set with an image code through MineService.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.PwdModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class SetPwdModel extends BaseModel implements PwdModel {
    Gson gson;
    Application application;

    public SetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> loadSecurityInfo() {
        // Makes the same captcha request as ChangePwdModel.loadAccountInfo.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByPartner("updatePassword");
    }

    @Override
    public Observable<BaseJson> changePassword(String payPwd, String imageCode) {
        // The trailing argument is fixed at 1. payPwd is sent as given, with no encryption here,
        // unlike LoginModel.login.
        return mRepositoryManager.obtainRetrofitService(MineService.class).setPayPwd(payPwd, imageCode, 1);
    }
}
