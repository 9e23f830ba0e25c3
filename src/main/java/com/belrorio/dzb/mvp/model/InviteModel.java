package com.belrorio.dzb.mvp.model;

import app.contract.ForgetModel;
import v2.RepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * Adds no requests of its own. Only BaseModel cleanup runs.
 */
public class InviteModel extends BaseModel implements ForgetModel {
    Gson gson;
    Application application;

    public InviteModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
