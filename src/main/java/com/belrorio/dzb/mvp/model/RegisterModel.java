/*
 * Registration requests through MineService: an SMS send for the account, and the register call
 * with the captcha values and protocol. Neither call keeps state for the other.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.RegisterModel2;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements RegisterModel2 {
    Gson gson;
    Application application;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> register(String account, String captchaKey, String macKey, String protocol, int eqVerifycodeType, String type) {
        // eqVerifycodeType is the only int. The five Strings go out in parameter order, where a
        // swap would still compile.
        return mRepositoryManager.obtainRetrofitService(MineService.class).register(account, captchaKey, macKey, protocol, eqVerifycodeType, type);
    }

    @Override
    public Observable<BaseJson> checkRegisterInfo(String account, String amount, String paramStr, String userAgree) {
        // The fixed type "register" is inserted as the third argument, between amount and
        // paramStr; userAgree goes last.
        return mRepositoryManager.obtainRetrofitService(MineService.class).sendRegisterSms(account, amount, "register", paramStr, userAgree);
    }
}
