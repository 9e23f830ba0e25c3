/*
 * Shows the about screen and runs an in-app update flow. The screen shows the version label, plus
 * the about text and service phone taken from system data cached as JSON in shared preferences.
 * initData builds one update dialog before asking the presenter to check for updates, because
 * showUpdateInfo, the dialog click handler and all FileDownloader callbacks read and change views
 * inside that same dialog. The check made on start only reveals the new-version marker. A check
 * started from the version row sets manualCheck, so the result either opens the dialog or reports
 * that no update exists. Confirming in the dialog asks for storage permission, downloads the APK
 * named after the latest version, and installs it when the download succeeds.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.UpdateView;
import app.di.DaggerAboutComponent;
import app.di.factory2.AboutModule;
import app.util.ClickGuard;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.mvp.model.entity.SysDataBean;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.presenter.AboutPresenter;

import app.density.DensityUtil;

import java.io.File;

import com.jess.arms.di.component.AppComponent;

import download.DownloadListener;
import download.FileDownloader;

import com.jess.arms.utils.Preconditions;

public class AboutActivity extends MyBaseActivity<AboutPresenter> implements UpdateView, DownloadListener {


    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.view_new_version_tip)
    View viewNewVersionTip;
    @BindView(R.id.tv_about_content)
    TextView tvAboutContent;
    @BindView(R.id.tv_about_service_call)
    TextView tvAboutServiceCall;


    /**
     * Stays null unless initData finds non-empty cached JSON; the website row does nothing while
     * it is null.
     */
    SysDataBean sysData;

    String servicePhone;

    /**
     * Created once in initData and shared by the click handler, the presenter callback and every
     * download callback, which all look up views inside it.
     */
    DialogPlus dialog;
    /**
     * False for the automatic check on start; set to true by tapping the version row and never
     * reset afterwards.
     */
    private boolean manualCheck;
    /**
     * Filled only when the presenter reports a newer edition; downloadApk passes it to the
     * downloader as the file to fetch.
     */
    private String downloadUrl;
    private String latestVersion;
    /**
     * Set in downloadApk to the same directory and file name that the downloader writes, so
     * onDownloadSuccess installs the file just fetched.
     */
    private String apkPath = "";

    // --- Dialog callbacks ---

    private void onUpdateDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_update_confirm:
                // The download starts only after storage permission is granted; a denial shows a
                // toast and leaves the dialog open.
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        downloadApk(latestVersion);
                    }

                    @Override
                    public void onDenied() {
                        showToastMessage("请打开存储权限以便下载最新版本APP");
                    }
                }).request();

                break;
            case R.id.btn_update_ignore:
                // 忽略更新
                this.dialog.dismiss();
                break;
        }
    }

    // --- FileDownloader callbacks ---

    @Override
    public void onDownloadSuccess(File file) {
        // Installs from apkPath rather than the File argument, then swaps the progress bar back
        // for the buttons so the dialog returns to its first state.
        AppUtils.installApp(apkPath);
        dialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_update_btn_root).setVisibility(View.VISIBLE);
    }


    // --- About presenter callbacks ---

    @Override
    public void showUpdateInfo(UpdateInfoBean mUpdateInfoBean) {
        // A non-null last edition means an update exists; its download URL is kept even on the
        // automatic check, so it is ready for a later manual confirm.
        if (mUpdateInfoBean.getLastEdition() != null) {
            // 有新版本
            downloadUrl = mUpdateInfoBean.getLastEdition().getDownload();
            viewNewVersionTip.setVisibility(View.VISIBLE);
            // Only a manual check stores the version number and opens the dialog; the start-up
            // check stops at the marker.
            if (manualCheck) {
                // 手动更新
                latestVersion = mUpdateInfoBean.getLastEdition().getNumber();
                ((TextView) dialog.findViewById(R.id.tv_update_content)).setText("最新版本:"+mUpdateInfoBean.getLastEdition().getNumber());
                ((TextView) dialog.findViewById(R.id.tv_update_content)).setText(mUpdateInfoBean.getLastEdition().getDescription());
                this.dialog.show();
            }
        } else {
            // 没有新版本
            if (manualCheck) {
                // Reached only from a manual check; the automatic check stays silent when no
                // update exists.
                showMessage("当前已是最新版本");
            }
        }
    }

    // --- Activity lifecycle ---

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("关于我们");
        tvVersionName.setText("当前版本:"+MiniAppManager.getAppVersionLabel());
        // The dialog must exist before checkUpdate runs, since the result handler writes into it.
        // It cannot be cancelled by touch, so only its buttons close it. Its width leaves a 60dp
        // margin, for example 1080px minus 180px at density 3 gives 900px.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_update_tip1))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth() - DensityUtil.dp2px(60F))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog1, view) -> AboutActivity.this.onUpdateDialogClick(dialog1, view))
                .create();
        // manualCheck is still false here, so this result can only show the new-version marker.
        mPresenter.checkUpdate();
        String sysDataStr = SPUtils.getInstance().getString("sp_sys_data");
        // SPUtils returns an empty string when the key is absent, so nothing is parsed or shown
        // until system data has been cached.
        if (!sysDataStr.isEmpty()) {
            sysData = JsonUtils.fromJson( sysDataStr, SysDataBean.class);

            tvAboutContent.setText(sysData.getAboutUs());
            tvAboutServiceCall.setText("联系我们"+sysData.getConsumeMobile());
            servicePhone = sysData.getConsumeMobile();

        }



    }

    // --- Activity layout ---

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    // --- Loading / messages ---

    @Override
    public void showLoading() {
    }

    @Override
    public void onDownloadProgress(int progress) {
        // The value is shown as a percentage, for example 42 shows as "42%" with the bar at 42.
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb_update_progress);
        progressBar.setProgress(progress);
        TextView tvUpdatePercent = (TextView) dialog.findViewById(R.id.tv_update_percent);
        tvUpdatePercent.setText(progress+"%");
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void onDownloadStart() {
        // Hides the confirm and ignore buttons while downloading; onDownloadSuccess and
        // onDownloadError both show them again.
        dialog.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.ll_update_btn_root).setVisibility(View.GONE);
    }

    // --- Dependency injection ---

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // AboutModule receives this activity, so the presenter reports update results back to it
        // as the UpdateView.
        DaggerAboutComponent.newBuilder().appComponent(appComponent).module(new AboutModule(this)).build().inject(this);
    }

    // --- View click handlers ---

    @OnClick({R.id.ll_version_name, R.id.tv_protocol, R.id.tv_privacy, R.id.ll_about_web, R.id.ll_about_service_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_version_name:
                // 手动更新
                manualCheck = true;
                mPresenter.checkUpdate();
                break;
            case R.id.tv_protocol:
                // Repeated fast taps are dropped before a second page opens.
                if (ClickGuard.isFastClick(view, this)) return;
                WebActivity.navigation(this,"https://h5.app.example/User-agreement.html","用户协议");
                break;
            case R.id.tv_privacy:
                if (ClickGuard.isFastClick(view, this)) return;
                WebActivity.navigation(this,"https://h5.app.example/Privacy-policy.html","隐私保护政策");
                break;
            case R.id.ll_about_web:
                if (ClickGuard.isFastClick(view, this)) return;
                // The website address comes only from cached system data.
                if (sysData == null) return;
                WebActivity.navigation(this,sysData.getOfficialWebsiteAddress(),"");
                break;
            case R.id.ll_about_service_call:
                PhoneUtils.dial(servicePhone);
                break;
        }
    }

    // --- APK download ---

    public void downloadApk(String newVersion) {
        // The base URL is given to the downloader only; the file actually fetched is downloadUrl.
        FileDownloader mFileDownloader = new FileDownloader("http://api.app.example/",this);

        // For a version "1.2.0" the file is dzb_1.2.0.apk in the wgt directory, and the same name
        // is passed to download below.
        apkPath = MiniAppManager.getWgtDir(this) + File.separator + "dzb_" + newVersion + ".apk";
        mFileDownloader.download(downloadUrl, MiniAppManager.getWgtDir(this), "dzb_" + newVersion + ".apk");
    }

    @Override
    public void onDownloadError(Throwable throwable) {
        // Restores the buttons so the user can confirm again to retry the download.
        showMessage("下载出错，请重新下载");
        dialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_update_btn_root).setVisibility(View.VISIBLE);
    }

    @Override
    public void killMyself() {
    }
}
