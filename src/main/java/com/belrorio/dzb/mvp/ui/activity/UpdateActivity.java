/*
 * Shows an available app update from an UpdateInfoBean passed in the launching intent, then either
 * downloads and installs the package or records that the user skipped it. initData reads the bean
 * and hands it to showUpdateInfo, which fills versionName, downloadUrl and forceUpdate and saves
 * the latest version name in SPUtils. The two buttons read those fields later, so showUpdateInfo
 * must run before any click. The confirm button starts a FileDownloader with this activity as its
 * DownloadListener, and the start, success and error callbacks swap the progress area and the
 * button row. With a forced update, skipping exits the app instead of closing the screen.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.app.view.ToastHelper;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.presenter.UpdatePresenter;

import java.io.File;

import app.contract.ExtraView4;

import app.di.UpdateComponent2;

import com.jess.arms.di.component.AppComponent;

import download.DownloadListener;
import download.FileDownloader;

import com.jess.arms.utils.Preconditions;

/**
 * @Description: 应用升级
 */
public class UpdateActivity extends MyBaseActivity<UpdatePresenter>
    implements ExtraView4, DownloadListener {
  @BindView(R.id.tv_update_content)
  TextView tvUpdateContent;
  @BindView(R.id.pb_update_progress)
  ProgressBar pbUpdateProgress;
  @BindView(R.id.tv_update_percent)
  TextView tvUpdatePercent;
  @BindView(R.id.rl_progress)
  RelativeLayout rlProgress;
  @BindView(R.id.btn_update_confirm)
  Button btnUpdateConfirm;
  @BindView(R.id.btn_update_ignore)
  Button btnUpdateIgnore;
  /**
   * Set from the bean's last edition; decides whether skipping closes the screen or exits the app.
   */
  private boolean forceUpdate;
  /**
   * Filled by startDownload before the download begins and read by onDownloadSuccess to install
   * the package.
   */
  private String apkPath = "";
  private String versionName; // 获取平台服务器上的最新版本号
  private String downloadUrl;
  UpdateInfoBean updateInfo;

  /**
   * Left empty so the back key cannot dismiss the screen; only the two buttons leave it.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_update;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // getExtras() and the "updateInfoBean" entry are assumed present, so a launch without them
    // fails here.
    updateInfo = (UpdateInfoBean) getIntent().getExtras().getSerializable("updateInfoBean");
    showUpdateInfo(updateInfo);
    setFinishOnTouchOutside(false);
    btnUpdateIgnore.setOnClickListener(
        view -> {
          if (forceUpdate) {
            // 强制升级
            AppUtils.exitApp();
            return;
          }
          // A skip stores the current time and the skipped version name under these SPUtils keys
          // before closing.
          SPUtils.getInstance().put("sp_ignore_time", System.currentTimeMillis());
          SPUtils.getInstance().put("sp_ignore_version_name", versionName);
          killMyself();
        });
    // The download uses whatever versionName and downloadUrl showUpdateInfo stored.
    findViewById(R.id.btn_update_confirm)
        .setOnClickListener(view -> startDownload(versionName));
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    UpdateComponent2
        .newBuilder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastHelper.showShort(message);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  /**
   * The value is shown directly as a percent: 42 sets the bar to 42 and the label to "42%".
   */
  @Override
  public void onDownloadProgress(int progress) {
    ((ProgressBar) findViewById(R.id.pb_update_progress)).setProgress(progress);
    ((TextView) findViewById(R.id.tv_update_percent)).setText(progress + "%");
  }

  /**
   * Installs from apkPath rather than saveFile. Both point at the same file because startDownload
   * builds apkPath from the same directory and file name it gives the downloader.
   */
  @Override
  public void onDownloadSuccess(File saveFile) {
    // 下载成功 直接安装apk
    AppUtils.installApp(apkPath);
    // Hiding the progress area and showing the buttons again lets the user retry or skip.
    findViewById(R.id.rl_progress).setVisibility(View.GONE);
    findViewById(R.id.ll_update_btn_root).setVisibility(View.VISIBLE);
  }

  @Override
  public void onDownloadError(Throwable t) {
    showMessage("下载出错，请重新下载");
    findViewById(R.id.rl_progress).setVisibility(View.GONE);
    findViewById(R.id.ll_update_btn_root).setVisibility(View.VISIBLE);
  }

  @Override
  public void onDownloadStart() {
    findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
    findViewById(R.id.ll_update_btn_root).setVisibility(View.GONE);
  }

  public void startDownload(String versionName) {
    FileDownloader mDownloader = new FileDownloader("http://merchant-api.example/", UpdateActivity.this);
    // For versionName "2.1.0" the file is dzb_2.1.0.apk inside the MiniAppManager.getWgtDir
    // directory. The same name is passed to download on the next line.
    apkPath = MiniAppManager.getWgtDir(UpdateActivity.this) + File.separator + "dzb_" + versionName + ".apk";
    mDownloader.download(downloadUrl, MiniAppManager.getWgtDir(UpdateActivity.this), "dzb_" + versionName + ".apk");
  }

  @Override
  public void killMyself() {
    finish();
  }

  public void showUpdateInfo(UpdateInfoBean updateInfo) {
    // With no last edition nothing is offered. The ignore time is reset to 0, the running app's
    // version is saved as the latest, and forceUpdate and downloadUrl keep their defaults of false
    // and null.
    if (updateInfo.getLastEdition() == null) {
      SPUtils.getInstance().put("sp_ignore_time", 0L);
      SPUtils.getInstance().put("sp_latest_version_name", AppUtils.getAppVersionName());
      return;
    } else {
      versionName = updateInfo.getLastEdition().getNumber();
      SPUtils.getInstance().put("sp_latest_version_name", versionName);
    }
    forceUpdate = updateInfo.getLastEdition().isBCompel();
    ((TextView) findViewById(R.id.tv_update_content))
        .setText(updateInfo.getLastEdition().getDescription());
    downloadUrl = updateInfo.getLastEdition().getDownload();
    // Hiding the skip button leaves the confirm button as the only way forward.
    if (forceUpdate) {
      btnUpdateIgnore.setVisibility(View.GONE);
    }
  }
}
