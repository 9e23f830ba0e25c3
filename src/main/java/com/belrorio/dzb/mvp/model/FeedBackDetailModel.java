/*
 * Model with no requests of its own: it only hands the repository manager to BaseModel and
 * forwards onDestroy to the base class.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.ExtraModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class FeedBackDetailModel extends BaseModel implements ExtraModel {
    Gson gson;
    Application application;

    public FeedBackDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
