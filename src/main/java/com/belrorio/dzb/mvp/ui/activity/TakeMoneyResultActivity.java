/*
 * A result screen with two buttons: one opens the wallet income list and the other closes the
 * screen. initView supplies the layout id, setupActivityComponent injects this activity through a
 * Dagger component, and initData styles the status bar and sets the title. The ButterKnife binding
 * fills the two button fields and sends their clicks to onViewClicked.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ExtraView3;
import app.di.DaggerTakeMoneyResultComponent;
import app.di.factory2.TakeMoneyResultAdapter;
import app.util.ActivityNavigator;

import com.jess.arms.di.component.AppComponent;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.presenter.TakeMoneyResultPresenter;

public class TakeMoneyResultActivity extends MyBaseActivity<TakeMoneyResultPresenter> implements ExtraView3 {

    @BindView(R.id.btn_look_record)
    Button btnLookRecord;
    @BindView(R.id.btn_look_wallet)
    Button btnLookWallet;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app-wide AppComponent plus a TakeMoneyResultAdapter that
        // wraps this activity, and then injects into this activity.
        DaggerTakeMoneyResultComponent
                .builder()
                .appComponent(appComponent)
                .takeMoneyResultAdapter(new TakeMoneyResultAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Light mode makes the status bar icons dark so they stay visible on a light background.
        StatusBarUtil.setLightMode(this);
        setTitle("提现结果");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showMessage(String message) {
        showToastMessage(message);
    }


    @OnClick({R.id.btn_look_record, R.id.btn_look_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look_record:
                // Passes walletType 2 unchanged to WalletIncomeListActivity. Calling finish()
                // after starting it removes this screen, so Back from the list does not come here.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("walletType", 2);
                ActivityNavigator.startActivity(WalletIncomeListActivity.class, bundle1);
                finish();
                break;
            case R.id.btn_look_wallet:
                // The wallet button only closes this screen and returns to whichever activity lies
                // below it.
                finish();
                break;
        }
    }
}
