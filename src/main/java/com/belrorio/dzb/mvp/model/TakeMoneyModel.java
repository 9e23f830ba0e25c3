/*
 * Sends a "drawCash" captcha request through CommonService and a takeMoney request through
 * WalletService, each as an Observable of BaseJson from a service looked up per call.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.WithdrawModel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.WalletService;

import io.reactivex.Observable;

public class TakeMoneyModel extends BaseModel implements WithdrawModel {
    /**
     * Filled by TakeMoneyModelMembersInjector; not read here.
     */
    Gson gson;
    Application application;

    public TakeMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson> loadWithdrawInfo() {
        // Identical request to TakeMoneyEnterCodeModel.loadRechargeInfo.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByPartner("drawCash");
    }

    @Override
    public Observable<BaseJson> takeMoney(double walletAmount, double amount, String modifyTime) {
        // Arguments pass through in order with no rounding or checks.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).takeMoney(walletAmount, amount,modifyTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
