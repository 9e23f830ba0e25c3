package com.belrorio.dzb.mvp.model;

import app.contract.ExtraModel;
import v2.RepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * Declares no requests of its own. Only the BaseModel lifecycle applies.
 */
public class FeedBackDetailModel extends BaseModel implements ExtraModel {
    Gson gson;
    Application application;

    public FeedBackDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
