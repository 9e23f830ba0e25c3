/*
 * Model with no requests of its own; it hands the repository manager to BaseModel and forwards
 * onDestroy to the base class.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.ForgetModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class InviteModel extends BaseModel implements ForgetModel {
    Gson gson;
    Application application;

    public InviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
