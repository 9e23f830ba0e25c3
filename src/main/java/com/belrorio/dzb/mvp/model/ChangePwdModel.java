/*
 * Password change requests. loadAccount sends the old and new password to MineService.changePwd,
 * and loadAccountInfo asks CommonService for a captcha of type "updatePassword".
 */
package com.belrorio.dzb.mvp.model;

import app.contract.AccountModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class ChangePwdModel extends BaseModel implements AccountModel {
    Gson gson;
    Application application;


    public ChangePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> loadAccount(String oldPwd, String newPwd) {
        // Both passwords go out as given, with no encryption here, unlike LoginModel.login. The
        // trailing argument is fixed at 0.
        return mRepositoryManager.obtainRetrofitService(MineService.class).changePwd(oldPwd, newPwd, 0);
    }

    @Override
    public Observable<BaseJson> loadAccountInfo() {
        // Makes the same captcha request as SetPwdModel.loadSecurityInfo.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByPartner("updatePassword");
    }
}
