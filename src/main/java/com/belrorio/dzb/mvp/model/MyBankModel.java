/*
 * Fetches the bound bank information with one argumentless BankService.getBankInfo call, the only
 * use of BankService among these models, and returns its Observable as is.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.BankInfoModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.BankService;

import io.reactivex.Observable;

public class MyBankModel extends BaseModel implements BankInfoModel {
    Gson gson;
    Application application;

    public MyBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> getBankInfo() {
        return mRepositoryManager.obtainRetrofitService(BankService.class).getBankInfo();
    }
}
