/*
 * Shows the screen for following a WeChat official account and unbinding WeChat. The Dagger
 * component injects the presenter. The go-bind button copies a fixed text to the clipboard and
 * launches WeChat. The unbind row opens a confirmation dialog whose yes button calls the
 * presenter, which reports back through the LogoutView callbacks; showLogoutResult closes the
 * screen after a successful unbind.
 */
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
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.presenter.WxBindLearnPresenter;

import app.di.WxBindLearnActivityComponent;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;

/**
 * 微信绑定教程
 */
public class WxBindLearnActivity extends MyBaseActivity<WxBindLearnPresenter> implements LogoutView {

    DialogPlus unbindDialog;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData so that mPresenter is set by the time the dialog's yes button
        // can use it.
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
        StatusBarUtil.setLightMode(this);

        setTitle("关注公众号，获取最新动态");

        // The dialog is built once here; the unbind row only shows it, after a null check.
        initUnbindDialog();
    }

    private void initUnbindDialog(){
        unbindDialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_unbind_wx))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onUnbindDialogClick)
                .create();
    }
    /**
     * "no" just closes the dialog. "yes" closes it and asks the presenter to unbind, and the
     * result arrives in showLogoutResult.
     */
    private void onUnbindDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()){
            case R.id.no:
                dialog.dismiss();
                break;
            case R.id.yes:
                unbindDialog.dismiss();
                mPresenter.unbindWechat();
                break;
        }
    }

    @OnClick({R.id.tv_wx_go_bind, R.id.rl_unbind_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_go_bind:
                // Checks that WeChat is installed before asking the package manager for its launch
                // intent.
                if (!AppInstallChecker.isWeChatInstalled(this)) {
                    showMessage("未安装微信客户端");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clip = ClipData.newPlainText("simple_text", "到账吧服务号");
                // The text is placed on the clipboard before WeChat is started, so it is already
                // available once WeChat opens.
                cmb.setPrimaryClip(clip);
                Intent intent = getPackageManager()
                        .getLaunchIntentForPackage("com.tencent.mm");
                startActivity(intent);
                break;
            case R.id.rl_unbind_wx:
                if(unbindDialog!=null){
                    unbindDialog.show();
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
        // Rejects a null message before showing the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }
}
