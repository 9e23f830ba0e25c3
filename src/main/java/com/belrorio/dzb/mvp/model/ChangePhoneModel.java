/*
 * Phone number change requests: a captcha send through CommonService and the change itself through
 * MineService. Each is returned as the service's Observable, with nothing stored between the two
 * calls.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.PhoneModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class ChangePhoneModel extends BaseModel implements PhoneModel {
    Gson gson;
    Application application;

    public ChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> verifyPhone(String phone, String imageCode) {
        // Passes the fixed type "changeMobile" between phone and imageCode, using the
        // three-argument sendCaptchaByType overload.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByType(phone, "changeMobile", imageCode);
    }

    @Override
    public Observable<BaseJson> changePhone(String phone, String imageCode, String verifyCode) {
        // Sends phone, imageCode and verifyCode together; no value from verifyPhone is kept here,
        // so the caller supplies them again.
        return mRepositoryManager.obtainRetrofitService(MineService.class).changePhone(phone, imageCode, verifyCode);
    }
}
