/*
 * Bill list queries against DataService: one paged by bill type, one paged within a date range.
 * Each boxes an int into a nullable argument and turns -1 into null before the call.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.AddModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.DataService;

import io.reactivex.Observable;

public class DataModel extends BaseModel implements AddModel {
    Gson gson;
    Application application;

    public DataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // -1 is sent as null
    @Override
    public Observable<BaseJson> checkAddItem(int billType, int currentPage,int pageSize) {
        // The ternary yields an Integer, so null is possible only for billType. currentPage and
        // pageSize go through unchanged, with no -1 check.
        return mRepositoryManager.obtainRetrofitService(DataService.class).getBillList(billType == -1 ? null : billType, currentPage, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> addItem(int currentPage, String startDate, String endDate, int pageSize) {
        // Here the -1 check applies to currentPage instead of a type. startDate and endDate are
        // passed as strings with no parsing or validation.
        return mRepositoryManager.obtainRetrofitService(DataService.class).getBillTradeList(currentPage == -1 ? null : currentPage,startDate,endDate,pageSize);
    }
}
