/*
 * A screen that shows the activity_invite layout and loads no data in initData. It builds its
 * presenter through InviteComponentImpl and passes loading and message calls to the base class
 * dialog and toast. killMyself does nothing, so a request to close the view leaves the screen
 * open.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.EmptyView;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.presenter.InvitePresenter;

import app.di.InviteComponentImpl;

import app.di.factory2.InviteModule;

import com.jess.arms.di.component.AppComponent;

public class InviteActivity extends MyBaseActivity<InvitePresenter> implements EmptyView {

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Builds the component around an InviteModule holding this view, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        InviteComponentImpl
                .builder()
                .appComponent(appComponent)
                .inviteModule(new InviteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }
}
