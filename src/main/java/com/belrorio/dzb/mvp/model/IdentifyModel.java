/*
 * Real-name verification requests spread over three services. A photo check goes through
 * DataService, a card lookup and the identify call go through MineService, and a captcha of type
 * "authname" goes through CommonService. Each method returns the service's Observable as is and
 * keeps no state.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.IdentifyModel2;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.DataService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class IdentifyModel extends BaseModel implements IdentifyModel2 {
    Gson gson;
    Application application;

    public IdentifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> checkVerifyCode(String imageCode, int cardId) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).authPhoto(imageCode);
    }

    @Override
    public Observable<BaseJson> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserInfo();
    }


    @Override
    public Observable<BaseJson> sendVerifyCode(String bin) {
        // Same bin lookup as AddAndChangeBankModel.checkBankCard, but with the trailing ints fixed
        // at 1 and 1 instead of 0 and 2.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getBankByBin(bin, 1,1);
    }

    @Override
    public Observable<BaseJson> getRealNameStatus() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByPartner("authname");
    }

    @Override
    public Observable<BaseJson> identify(String name, String idCard, String bankId, String captchaKey, String macKey, int eqVerifycodeType, String type) {
        // All seven values go out in parameter order. eqVerifycodeType is the only int, so a swap
        // among the six Strings would still compile.
        return mRepositoryManager.obtainRetrofitService(MineService.class).identify(name, idCard, bankId, captchaKey, macKey, eqVerifycodeType, type);
    }
}
