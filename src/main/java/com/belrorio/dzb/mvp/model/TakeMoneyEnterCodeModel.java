/*
 * Issues two requests, a captcha request tagged "drawCash" through CommonService and
 * WalletService.takeMoney, each returned as an Observable of BaseJson from a service looked up per
 * call.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.RechargeModel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.WalletService;

import io.reactivex.Observable;

public class TakeMoneyEnterCodeModel extends BaseModel implements RechargeModel {
    /**
     * Injected by TakeMoneyEnterCodeModelMembersInjector.
     */
    Gson gson;
    Application application;

    public TakeMoneyEnterCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadRechargeInfo() {
        // Same request as TakeMoneyModel.loadWithdrawInfo.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByPartner("drawCash");
    }

    @Override
    public Observable<BaseJson> submitRecharge(int type ,double walletAmount, double amount, double rate, String modifyTime) {
        // Forwards walletAmount, amount and modifyTime in that order, matching
        // TakeMoneyModel.takeMoney.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).takeMoney(walletAmount, amount,modifyTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
