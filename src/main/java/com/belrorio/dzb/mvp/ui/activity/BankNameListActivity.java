/*
 * Bank-list screen built on MyBaseActivity with a BankNameListPresenter, which also registers
 * itself as a TextWatcher. Apart from showMessage, its overridden methods have empty bodies, and
 * initView returns 0. Nothing in this class creates or injects the presenter, because
 * setupActivityComponent is empty.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.presenter.BankNameListPresenter;

import com.jess.arms.di.component.AppComponent;

/**
 * 银行列表
 **/
public class BankNameListActivity extends MyBaseActivity<BankNameListPresenter> implements IView,TextWatcher {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message goes straight to the base class toast helper, without the null check used by
        // the bank-card screen.
        showToastMessage(message);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The watcher callbacks are empty, so any field registered with this watcher has no effect.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
