/*
 * Makes no requests; it only carries an injected Gson and Application and passes onDestroy through
 * to BaseModel.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.ExtraModel2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class UpdateModel extends BaseModel implements ExtraModel2 {
    Gson gson;
    Application application;

    public UpdateModel(IRepositoryManager repositoryManager) {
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
