package com.belrorio.dzb.mvp.ui.activity;

import app.contract.LogoutView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppInstallChecker;

import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.mvp.c_2;
import com.orhanobut.dialogplus2.DialogPlus;
import com.orhanobut.dialogplus2.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.presenter.WxBindLearnPresenter;

import app.di.WxBindLearnActivityComponent;

import component.AppComponent;

import support.ToastUtils2;

/**
 * 微信绑定教程
 */
public class WxBindLearnActivity extends MyBaseActivity<WxBindLearnPresenter> implements LogoutView {

    DialogPlus unbindDialog;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WxBindLearnActivityComponent
            .builder()
            .appComponent(appComponent)
            .activity(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wx_bind_learn;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.i(this);

        setTitle("关注公众号，获取最新动态");

        initUnbindDialog();
    }

    private void initUnbindDialog(){
        unbindDialog = DialogPlus
                .s(this)
                .C(new ViewHolder(R.layout.dialog_unbind_wx))
                .E(Gravity.CENTER)
                .A(R.color.public_color_transparent)
                .G(this::onUnbindDialogClick)
                .a();
    }
    private void onUnbindDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()){
            case R.id.no:
                dialog.l();
                break;
            case R.id.yes:
                unbindDialog.l();
                mPresenter.unbindWechat();
                break;
        }
    }

    @OnClick({R.id.tv_wx_go_bind, R.id.rl_unbind_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_go_bind:
                if (!AppInstallChecker.isWeChatInstalled(this)) {
                    showMessage("未安装微信客户端");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clip = ClipData.newPlainText("simple_text", "到账吧服务号");
                cmb.setPrimaryClip(clip);
                Intent intent = getPackageManager()
                        .getLaunchIntentForPackage("com.tencent.mm");
                startActivity(intent);
                break;
            case R.id.rl_unbind_wx:
                if(unbindDialog!=null){
                    unbindDialog.x();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLogoutResult() {
        showMessage("解绑成功");
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(message);
        showToastMessage(message);
    }

    @Override
    public void killSelf() {
        c_2.a(this);
    }
}
