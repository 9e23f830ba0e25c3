/*
 * Drives the personal settings screen. It shows the current user's avatar, masked mobile number
 * and daily bill window, all read from UserEntity, and sends each row tap from onViewClicked to
 * another screen, a confirm dialog or the avatar flow. Changing the avatar runs as a chain of
 * activity results: the capture result (request 100) or pick result (101) goes to startClipImage,
 * and the clip result (102) becomes a file path that the presenter uploads. Each resume asks the
 * presenter to reload user info, and showSettings repaints from UserEntity.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.SettingsView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.MyBaseApp;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.RoundImageView;
import com.belrorio.dzb.mvp.presenter.SettingPresenter;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;


import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.ActivityNavigator;
import app.util.ClickGuard;
import app.util.ImageSaver;

import app.di.SettingComponent;

import app.di.factory2.SettingAdapter;

import com.jess.arms.utils.Preconditions;

public class SettingActivity extends MyBaseActivity<SettingPresenter> implements SettingsView {
    /**
     * File used to build the clip Uri when the capture result (request 100) comes back OK with no
     * Intent data.
     */
    private File cameraImageFile;
    /**
     * Tip shown at the top of the screen while the runtime camera and storage request is pending;
     * it is dismissed in both permission callbacks.
     */
    DialogPlus permissionDialog;
    /**
     * Built once in initDialogs and reused on every bill-interval tap; billIntervalWheel lives
     * inside its content view.
     */
    DialogPlus billIntervalDialog;
    WheelView billIntervalWheel;
    @BindView(R.id.iv_user_head)
    RoundImageView ivUserHead;
    @BindView(R.id.fl_user_head)
    FrameLayout flUserHead;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.fl_change_pwd)
    FrameLayout flChangePwd;
    @BindView(R.id.fl_clear_cache)
    FrameLayout flClearCache;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.fl_mobile)
    FrameLayout flMobile;
    @BindView(R.id.tv_setting_remove)
    TextView tvSettingRemove;
    @BindView(R.id.tv_mine_setting_bill_range)
    TextView tvMineSettingBillRange;
    @BindView(R.id.fl_set_d0)
    FrameLayout flSetD0;

    /**
     * Creates both reusable dialogs. The permission message and billIntervalWheel are looked up
     * inside the dialog content, so they exist only after this has run.
     */
    @SuppressLint("WrongConstant")
    private void initDialogs() {
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_setting_bill_interval);
        billIntervalDialog = DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {

                }).create();
        permissionDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_permission_tip))
                .setGravity(Gravity.TOP)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {

                }).create();
        // Sets the tip text asking the user to allow camera and storage access so the avatar can
        // be changed.
        TextView dialogTv = (TextView) permissionDialog.findViewById(R.id.message);
        dialogTv.setText("请开启拍照和存储权限，用于修改头像");
        billIntervalWheel = (WheelView) billIntervalDialog.findViewById(R.id.wheel_setting_bill_interval);
    }

    /**
     * Reads everything from UserEntity.getUser() rather than from any argument.
     * R.mipmap.img_user_pictures also serves as the error picture, so a failed load still shows
     * the default avatar.
     */
    private void showUserInfo() {
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(UserEntity.getUser().getIcon().equals("") ?
                        R.mipmap.img_user_pictures :
                        UserEntity.getUser().getIcon())
                .imageView(ivUserHead)
                .errorPic(R.mipmap.img_user_pictures)
                .build());

        tvUserMobile.setText(UserEntity.getUser().getMobileBlur());
        // Joins the stored start and end times with the separator 至. For example, "08:00" and
        // "20:00" give "08:00至20:00".
        tvMineSettingBillRange.setText(UserEntity.getUser().getDayBillStartTime() + "至" + UserEntity.getUser().getDayBillEndTime());
    }

    /**
     * Fills the wheel with 24 labels, one for each starting hour from 0 to 23.
     */
    private void initBillIntervalWheel() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; ++i) {
            // For example, i = 9 formats as "09:00:00至 次日10:59:59", with both hours zero-padded to
            // two digits.
            list.add(String.format("%02d:00:00至 次日%02d:59:59", i, i + 1));
        }
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(list);
        billIntervalWheel.setAdapter(adapter);
        billIntervalWheel.setCyclic(false);
        billIntervalWheel.setLineSpacingMultiplier(20);
        billIntervalWheel.setMinimumHeight(200);
        billIntervalWheel.setTextSize(14);
        billIntervalWheel.setOnItemSelectedListener(index -> {
        });
    }

    /**
     * Glide's clearDiskCache must run off the main thread, so this is only called from the thread
     * started in onClearCacheDialogClick.
     */
    private void clearDiskCache2() {
        Glide.get(this).clearDiskCache();
    }

    /**
     * On confirm, it clears the utilcode disk cache synchronously, then clears Glide's disk cache
     * on a new thread. The toast and dismiss do not wait for that thread to finish.
     */
    private void onClearCacheDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.yes:
                //清除缓存
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().clear();
                new Thread(this::clearDiskCache2).start();
                showToastMessage("清除缓存成功");
                dialog.dismiss();
                break;
            case R.id.no:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSettingsMessage(String str) {
        // The string is passed to Glide as the image source for the avatar view.
        Glide.with(this).load(str).into(ivUserHead);
    }

    /**
     * 裁剪操作
     */
    public void startClipImage(Uri uri) {
        if (uri == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, 102);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("个人设置");
        initDialogs();
        initBillIntervalWheel();
        if (UserEntity.getUser().getSettlementUpdateFlag() == 1) {
            flSetD0.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check runs before the switch, so it applies to every request code. A result whose
        // Uri path contains "video", such as ".../video/12", stops here with a message.
        if (data != null && data.getData() != null && data.getData().getPath() != null) {
            String uriPath = data.getData().getPath();
            if (uriPath.contains("video")) {
                showMessage("不支持视频文件");
                return;
            }
        }
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // A capture result without data falls back to cameraImageFile. A capture
                    // result with data takes the path from its "imagePath" extra instead.
                    if (data == null) {
                        startClipImage(Uri.fromFile(cameraImageFile));
                    } else {
                        Bundle bundle = data.getExtras();
                        String result = bundle.getString("imagePath");
                        startClipImage(Uri.fromFile(new File(result)));
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    // The picked Uri goes straight to startClipImage, which ignores a null one.
                    startClipImage(data.getData());
                }
                break;
            case 102:
                // result of the clip screen started by startClipImage
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // ImageSaver turns the content Uri into a filesystem path, because uploadIcon
                    // takes a path.
                    String path = ImageSaver.getPathFromUri(getApplicationContext(), uri);
                    mPresenter.uploadIcon(path);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Info is refreshed only for a logged-in user, so a returning visitor who is logged out
        // makes no request.
        if (UserEntity.isLogin()) {
            mPresenter.loadUserInfo();
        }
    }

    @OnClick({R.id.fl_user_head, R.id.fl_change_pwd, R.id.fl_clear_cache,
            R.id.btn_logout, R.id.fl_mobile, R.id.fl_remove_user,
            R.id.fl_set_bill_interval, R.id.fl_set_bill, R.id.fl_set_d0,
            R.id.fl_set_pay_pwd})
    public void onViewClicked(View view) {
        // Taps the guard flags for the same view id are dropped. DebouncingOnClickListener in the
        // binding filters repeat clicks as well.
        if (ClickGuard.isFastClick(view.getId(), this)) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_set_d0:
                ActivityNavigator.startActivity(SettlementSettingActivity.class);
                break;
            case R.id.fl_clear_cache:
                // The clear-cache dialog is built fresh on each tap, unlike the two dialogs from
                // initDialogs.
                DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_clear_cache)).setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, v) -> onClearCacheDialogClick(dialog, v)).create().show();
                break;
            case R.id.fl_change_pwd:
                ActivityNavigator.startActivity(ChangePwdActivity.class);
                break;
            case R.id.fl_mobile:
                // Role type 3 is refused the change-phone screen and gets a toast instead.
                if (UserEntity.getUser().getEmployeeRoleType() == 3) {
                    showMessage("暂无权限修改");
                    return;
                }
                ActivityNavigator.startActivity(ChangePhoneActivity.class);
                break;
            case R.id.fl_remove_user:
                DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_remove_user)).setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, v) -> onRemoveUserDialogClick(dialog, v)).create().show();
                break;
            case R.id.btn_logout:
                DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_common_layout)).setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, v) -> onLogoutDialogClick(dialog, v)).create().show();
                break;
            case R.id.fl_user_head:
                // If both permission groups are already granted, capture starts at once. Otherwise
                // the tip is shown while the system request runs; a grant then starts the same
                // capture with request code 100.
                if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    CaptureActivity.startNormal(this, 100);
                } else {
                    permissionDialog.show();
                    PermissionUtils.permission("CAMERA", "STORAGE")
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    permissionDialog.dismiss();
                                    CaptureActivity.startNormal(SettingActivity.this, 100);
                                }

                                @Override
                                public void onDenied() {
                                    permissionDialog.dismiss();
                                    showMessage("请开启相关权限");
                                }
                            })
                            .request();
                }
                break;
            case R.id.fl_set_bill_interval:
                // Reuses the dialog built in initDialogs; its wheel was filled by
                // initBillIntervalWheel.
                billIntervalDialog.show();
                break;
            case R.id.fl_set_bill:
                ActivityNavigator.startActivity(SettingBIllSwitchActivity.class);
                break;
            case R.id.fl_set_pay_pwd:
                //设置交易密码
                ActivityNavigator.startActivity(SetPwdActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * On confirm, the current token is passed to logout2 before setToken overwrites it, so
     * swapping those two lines would send the wrong token. It then opens the login screen, posts
     * FALSE under the "login_status" tag, clears and stops JPush, and finishes this screen.
     */
    private void onLogoutDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.yes:
                MainActivity.isInitialized = true;
                mPresenter.logout2(UserEntity.getToken());
                UserEntity.setToken("");
                ActivityNavigator.startActivity(LoginActivity.class);
                EventBus.getDefault().post(Boolean.FALSE, "login_status");
                JPushInterface.clearAllNotifications(MyBaseApp.getContext());
                JPushInterface.stopPush(this);
                this.finish();
                break;
            case R.id.no:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * On confirm, it only shows the submitted toast and closes the dialog; this handler makes no
     * presenter call.
     */
    private void onRemoveUserDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.yes:
                showMessage("注销申请已提交");
                dialog.dismiss();
                break;
            case R.id.no:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSettings(UserEntity userEntity) {
        showUserInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SettingComponent
                .builder()
                .appComponent(appComponent)
                .settingAdapter(new SettingAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws through checkNotNull instead of reaching the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }
}
