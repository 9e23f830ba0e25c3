/*
 * Password reset requests. A captcha of type "forgetPassword" is sent through CommonService, and
 * MineService.forgetPwd takes the new password, its confirmation and the reset code.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.ForgetPwdModel2;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class ForgetPwdModel extends BaseModel implements ForgetPwdModel2 {
    Gson gson;
    Application application;

    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> sendResetCode(String phone) {
        // Uses the two-argument sendCaptchaByType with no image code, unlike
        // ChangePhoneModel.verifyPhone.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByType(phone, "forgetPassword");
    }

    @Override
    public Observable<BaseJson> forgetPwd(String newPwd, String confirmPwd, String resetCode) {
        // newPwd and confirmPwd are not compared here; both go to the service as given.
        return mRepositoryManager.obtainRetrofitService(MineService.class).forgetPwd(newPwd, confirmPwd, resetCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
