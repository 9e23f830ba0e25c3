/*
 * Requests WalletService.getWalletIncomeListDetailData for a given id and returns it as an
 * Observable of BaseJson; the service is looked up from the repository manager on every call.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.IncomeDetailModel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.WalletService;

import io.reactivex.Observable;

public class WalletIncomeListDetailModel extends BaseModel implements IncomeDetailModel {
    Gson gson;
    Application application;

    public WalletIncomeListDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadIncomeDetail(int id) {
        // id passes through unchecked; zero or negative values go to the service as they are.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getWalletIncomeListDetailData(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
