/*
 * Holds only an injected Gson and Application and forwards onDestroy to BaseModel; it makes no
 * requests of its own.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.ShareModel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class TakeMoneyResultModel extends BaseModel implements ShareModel {
    Gson gson;
    Application application;

    public TakeMoneyResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Keeps BaseModel's teardown running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
