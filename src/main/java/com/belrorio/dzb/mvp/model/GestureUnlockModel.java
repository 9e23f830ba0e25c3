/*
 * Model with no requests of its own; it passes the repository manager to BaseModel and otherwise
 * only forwards onDestroy.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.SmsModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class GestureUnlockModel extends BaseModel implements SmsModel {
    Gson gson;
    Application application;

    public GestureUnlockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
