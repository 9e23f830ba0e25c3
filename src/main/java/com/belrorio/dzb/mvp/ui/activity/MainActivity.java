/*
 * Hosts three bottom tabs (home, data, mine) as fragments that are shown and hidden in one
 * container, and runs two update flows through the injected presenter. The tab listener, the
 * event-bus subscribers and the "switch2Mine" extra all pair FragmentUtils.showHide with
 * tabController.setSelect, so the visible fragment and the highlighted tab stay in step. The
 * presenter answers through the ProfileView callbacks. showUpdateInfoDialog fills and shows the
 * APK update dialog, whose confirm button downloads the file with this activity as listener; the
 * file is installed only if its signature matches the installed package. showUpdateResult
 * downloads a mini-program .wgt package and releases it into the DCUniMPSDK run path.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ProfileView;
import component.DaggerMainComponent;
import app.di.factory2.MainAdapter;
import app.util.ActivityNavigator;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.MyBaseApp;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.app.view.BannerClickHandler;
import com.belrorio.dzb.app.view.TabItemView;
import com.belrorio.dzb.mvp.model.entity.BannerBean;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.presenter.MainPresenter;
import com.belrorio.dzb.mvp.ui.fragment.DataFragment;
import com.belrorio.dzb.mvp.ui.fragment.HomeFragment;
import com.belrorio.dzb.mvp.ui.fragment.MineFragment;

import app.density.DensityUtil;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import download.DownloadListener;
import download.FileDownloader;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

public class MainActivity extends MyBaseActivity<MainPresenter> implements ProfileView, DownloadListener {
    @BindView(R.id.tab)
    PageNavigationView bottomBar;
    @BindView(R.id.view_shadow_bottom)
    View viewShadowBottom;

    /**
     * homeFragment and mineFragment are typed as Fragment, while dataFragment keeps its concrete
     * type so showProfile can call setStoreChangeVisible on it.
     */
    Fragment homeFragment;
    Fragment mineFragment;
    DataFragment dataFragment;

    /**
     * The order of this list must match PAGE_HOME, PAGE_ACCOUNT, PAGE_ME and the order of tabs in
     * initTabs, because tab indexes are used directly as list indexes.
     */
    private List<Fragment> fragments;

    NavigationController tabController;

    /**
     * Set from the server's answer in showUpdateInfoDialog; when true, the ignore button exits the
     * app instead of dismissing the dialog.
     */
    private boolean forceUpdate;
    DialogPlus updateDialog;
    DialogPlus advDialog;

    /**
     * downloadUrl and latestVersion are captured by showUpdateInfoDialog and read later, when the
     * user taps the confirm button.
     */
    private String downloadUrl;
    private String latestVersion;
    /**
     * Set in downloadApk before the download starts, so onDownloadSuccess checks and installs the
     * same file that was written.
     */
    private String apkPath = "";
    BannerBean advBanner;//首页广告Banner参数

    /**
     * 监听返回键时间
     */
    private long lastBackPressTime;
    /**
     * Read by onResume so the version check runs only when the home tab is current.
     */
    private int currentTab = 0;

    /**
     * 是否活动中
     */
    public static boolean isActive;
    /**
     * 是否初始化完成
     */
    public static boolean isInitialized;
    private OnTabItemSelectedListener tabSelectListener = new OnTabItemSelectedListener() {
        @Override
        public void onRepeat(int index) {
            // Tapping the home tab again while it is selected also triggers a version check.
            if (index == PAGE_HOME) {
                //重复选中首页时检查版本
                mPresenter.checkAppVersion();
            }
        }

        @Override
        public void onSelected(int index, int oldIndex) {
            // When the account tab is chosen while logged out, the login screen opens and the
            // selection goes back to oldIndex without switching fragments.
            currentTab = index;
            if (index == PAGE_ACCOUNT && !UserEntity.isLogin()) {
                ActivityNavigator.startActivity(LoginActivity.class);
                tabController.setSelect(oldIndex);
                return;
            }
            // Shows the chosen fragment and hides every other fragment in the list.
            FragmentUtils.showHide(fragments.get(index), fragments);

            if (index == PAGE_HOME) {
                //在切换页面时再次检查版本
                mPresenter.checkAppVersion();
                // Home and account use a #F7F7F7 bar and mine uses white; all three keep the dark
                // status bar mode.
                bottomBar.setBackgroundColor(Color.parseColor("#F7F7F7"));
                StatusBarUtil.setDarkMode(MainActivity.this);
            } else if (index == PAGE_ACCOUNT) {
                bottomBar.setBackgroundColor(Color.parseColor("#F7F7F7"));
                StatusBarUtil.setDarkMode(MainActivity.this);
            } else if (index == PAGE_ME) {
                bottomBar.setBackgroundColor(Color.WHITE);
                StatusBarUtil.setDarkMode(MainActivity.this);
            }
        }
    };
    /**
     * These constants are tab positions and indexes into fragments at the same time.
     */
    private static final int PAGE_HOME = 0;
    private static final int PAGE_ACCOUNT=1;
    private static final int PAGE_ME = 2;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    BannerBean intentBanner;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // finishOtherActivities leaves this as the only activity in the stack. Tabs and dialogs
        // are built next, before any presenter callback can reach tabController or updateDialog.
        setFullScreen(true);
        StatusBarUtil.setDarkMode(this);
        ActivityUtils.finishOtherActivities(MainActivity.class);
        //底部导航
        initTabs();
        //弹框
        initDialogs();

        initUniMp();


        // A Serializable "banner" extra is handled as soon as the tabs and dialogs exist, as if
        // the user had tapped that banner.
        if (getIntent().getExtras() != null) {
              intentBanner= (BannerBean) getIntent().getExtras().getSerializable("banner");
            if (intentBanner != null) {
             BannerClickHandler.handleBannerClick(this, intentBanner);
            }
        }

        // requestAdvert only calls loadUserInfo; its result comes back in showProfile.
        requestAdvert();

        // Static flag that is set once initData has finished; the code here never resets it.
        isInitialized = true;
    }

    //初始化UniMp
    private void initUniMp() {
        // The SDK config turns off the capsule and background running.
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setEnableBackground(false)
                .build();
        // If the SDK is already initialized, the mini-program version is checked at once.
        // Otherwise the check waits for onUniMpInitResult and runs only if initialization
        // succeeds.
        if (DCUniMPSDK.getInstance().isInitialize()) {
            checkSmallAppVersion();
        } else {
            DCUniMPSDK.getInstance().initialize(MyBaseApp.myApp, config, this::onUniMpInitResult);
        }
    }

    private void initDialogs() {
        // Both dialogs are non-cancelable, so only their buttons close them. The update dialog is
        // the screen width minus 50dp; the advert dialog is the full screen width.
        updateDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_update_tip1))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth() - DensityUtil.dp2px(50.0F))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onUpdateDialogClicked)
                .create();
        //显示广告
        advDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_home_adv))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth( ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onAdvDialogClicked)
                .create();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit the app. For example, a first press at 10000 shows a
        // toast and stores 10000; a press at 11500 (1500 apart) exits. A press at 12500 instead
        // (2500 apart) shows the toast again and restarts the window.
        long backPressTime = System.currentTimeMillis();
        if (backPressTime - lastBackPressTime > 2000) {
            showToastMessage("再按一次退出" + ArmsUtils.getString(getApplicationContext(), R.string.app_name));
            lastBackPressTime = backPressTime;
        } else {
            super.onBackPressed();
            // Also finishes every other activity still in the stack, not just this one.
            ActivityUtils.finishAllActivities();
        }
    }


    public void requestAdvert(){
        mPresenter.loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag so other code can tell this screen is gone.
        isActive = false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Together with onRepeat and onSelected, this checks the version every time the home tab
        // becomes visible again, including after returning from another screen.
        if (currentTab == PAGE_HOME) {
            mPresenter.checkAppVersion();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter; MainAdapter is built around this activity as its view.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainAdapter(new MainAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideUpdateDialog() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String msg) {
        // Throws on a null message before it reaches the toast.
        Preconditions.checkNotNull(msg);
        showToastMessage(msg);
    }

    @Subscriber(tag = "tag_switch_to_mine")
    public void switchToMine(boolean jump) {
        // NoticeListActivity is closed even when jump is false; only a true value switches to the
        // mine tab.
        ActivityUtils.finishActivity(NoticeListActivity.class);
        if (jump) {
            FragmentUtils.showHide(fragments.get(PAGE_ME), fragments);
            tabController.setSelect(PAGE_ME);

        }
    }

    @Subscriber(tag = "login_status")
    public void switchToHomeWithLogin(boolean login) {
        // A false login event is ignored; a true one brings the home tab to the front.
        if (login) {
            FragmentUtils.showHide(fragments.get(PAGE_HOME), fragments);
            tabController.setSelect(PAGE_HOME);
        }
    }

    @Subscriber(tag = "switch_to_home")
    public void switchToHome(boolean home) {
        if (home) {
            FragmentUtils.showHide(fragments.get(PAGE_HOME), fragments);
            tabController.setSelect(PAGE_HOME);
        }
    }

    @Subscriber(tag = "switch_to_data")
    public void switchToData(boolean switchToData) {
        // PAGE_ACCOUNT is the index of the data fragment in the list.
        if (switchToData) {
            FragmentUtils.showHide(fragments.get(PAGE_ACCOUNT), fragments);
            tabController.setSelect(PAGE_ACCOUNT);
        }
    }

    private void initTabs() {


        // After recreation the fragment manager still holds the earlier fragments, so they are
        // found by class and reused instead of adding duplicates.
        Fragment restoredHome = FragmentUtils.findFragment(getSupportFragmentManager(), HomeFragment.class);
        Fragment restoredMine = FragmentUtils.findFragment(getSupportFragmentManager(), MineFragment.class);
        Fragment restoredData = FragmentUtils.findFragment(getSupportFragmentManager(), DataFragment.class);
        homeFragment = restoredHome != null ? restoredHome : HomeFragment.newInstance();
        mineFragment = restoredMine != null ? restoredMine : MineFragment.newInstance();
        dataFragment = restoredData != null ? (DataFragment) restoredData : DataFragment.newInstance();
        // The list is built only once, from whichever instances were chosen above.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(homeFragment);
            fragments.add(dataFragment);
            fragments.add(mineFragment);
        }

        // On a fresh start all three fragments are added to main_frame with home shown. After a
        // restore they are already attached, so they are only shown or hidden.
        if (restoredHome == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.main_frame, PAGE_HOME);
        } else {
            FragmentUtils.showHide(fragments.get(PAGE_HOME), fragments);
        }

        // Tabs are added in the same order as the fragments list.
        tabController = bottomBar.custom()
                .addItem(createTabItem(R.mipmap.icon_tab_home, R.mipmap.icon_tab_home_sel, getString(R.string.fragment_home_nav_title)))
                .addItem(createTabItem(R.mipmap.icon_tab_account, R.mipmap.icon_tab_account_sel, getString(R.string.fragment_data_nav_title)))
                .addItem(createTabItem(R.mipmap.icon_tab_mine, R.mipmap.icon_tab_mine_sel, getString(R.string.fragment_mine_nav_title)))
                .build();
        tabController.addTabItemSelectedListener(tabSelectListener);

        //处理特殊跳转
        if (getIntent().getBooleanExtra("switch2Mine", false)) {
            // A true "switch2Mine" extra opens the activity straight on the mine tab.
            FragmentUtils.showHide(fragments.get(PAGE_ME), fragments);
            tabController.setSelect(PAGE_ME);
        }

    }

    /**
     * Confirm downloads the version stored by showUpdateInfoDialog. Ignore exits the app for a
     * forced update; otherwise it records the ignore time and the version, then closes the dialog.
     */
    private void onUpdateDialogClicked(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.btn_update_confirm:
                downloadApk(latestVersion);
                break;
            case R.id.btn_update_ignore:
                if (forceUpdate) {
                    // 用户点击「取消」按钮退出应用
                    AppUtils.exitApp();
                } else {
                    // 用户点击「取消」按钮关闭弹窗
                    SPUtils.getInstance().put(
                            "sp_ignore_time",
                            System.currentTimeMillis()
                    );
                    // showUpdateInfoDialog compares this stored name and skips the dialog for that
                    // exact version.
                    SPUtils.getInstance().put(
                            "sp_ignore_version_name",
                            latestVersion
                    );
                    updateDialog.dismiss();
                }
                break;
        }
    }


    /**
     * Tapping the image opens the advert banner and closes the dialog; the ignore button only
     * closes it.
     */
    private void onAdvDialogClicked(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.iv_adv:
                BannerClickHandler.handleBannerClick(this, advBanner);
                advDialog.dismiss();
                break;
            case R.id.btn_update_ignore:
                advDialog.dismiss();
                break;
        }
    }

    /**
     * Saves to the wgt directory as dzb_<version>.apk. For example, "2.1.0" gives
     * <wgtDir>/dzb_2.1.0.apk. apkPath is built from the same pieces passed to download so both
     * name one file. The parameter hides the field of the same name.
     */
    public void downloadApk(String latestVersion) {
        FileDownloader downloader = new FileDownloader("http://api.example/", this);
        apkPath = MiniAppManager.getWgtDir(this) + File.separator + "dzb_" + latestVersion + ".apk";
        downloader.download(downloadUrl, MiniAppManager.getWgtDir(this), "dzb_" + latestVersion + ".apk");
    }

    /**
     * Shows the reported value directly; a progress of 42 sets the bar to 42 and the label to
     * "42%".
     */
    @Override
    public void onDownloadProgress(int progress) {
        // 显示文件下载进度
        ProgressBar pb = (ProgressBar) updateDialog.findViewById(R.id.pb_update_progress);
        pb.setProgress(progress);
        TextView tv = (TextView) updateDialog.findViewById(R.id.tv_update_percent);
        tv.setText(progress + "%");
    }

    /**
     * Hides the progress area and brings the buttons back so the user can retry.
     */
    @Override
    public void onDownloadError(Throwable cause) {
        showMessage("下载出错，请重新下载");
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.ll_update_btn_root).setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the button row for the progress area while the download runs.
     */
    @Override
    public void onDownloadStart() {
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.ll_update_btn_root).setVisibility(View.GONE);
    }

    @Override
    public void onDownloadSuccess(File outputFile) {
        // The check reads apkPath rather than outputFile. On a mismatch the file is deleted and
        // the normal error path restores the dialog.
        if (!hasSameSignature(apkPath)) {
            new File(apkPath).delete();
            onDownloadError(new SecurityException("apk signature mismatch"));
            return;
        }
        // After handing off the install, the dialog goes back to showing its buttons.
        AppUtils.installApp(apkPath);
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.ll_update_btn_root).setVisibility(View.VISIBLE);

    }

    /**
     * Returns false when the archive can't be parsed, has no signatures, or has a different
     * package name. Otherwise it returns true only if both signature arrays have the same length,
     * order and contents. A missing installed package also gives false.
     */
    private boolean hasSameSignature(String archivePath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each tab item gets its normal and checked icons, its label, the two text colors and the app
     * font.
     */
    private BaseTabItem createTabItem(int drawable, int checkedDrawable, String text) {
        TabItemView tabItemView = new TabItemView(this);
        tabItemView.initialize(drawable, checkedDrawable, text);
        tabItemView.setTextDefaultColor(ArmsUtils.getColor(this, R.color.tab_text_nor_color));
        tabItemView.setTextCheckedColor(ArmsUtils.getColor(this, R.color.tab_text_dow_color));
        tabItemView.setFont(this);
        return tabItemView;
    }


    @Override
    public void showProfile(UserEntity entity) {
        // A switch value of 0 hides the change-store entry in the data tab; any other value shows
        // it.
        if (entity.getChangStoreSwitch() == 0) {
            //隐藏 切换商户
            dataFragment.setStoreChangeVisible(false);
        } else {
            //显示 切换商户
            dataFragment.setStoreChangeVisible(true);
        }
    }

    @Override
    public void showUpdateResult(UpdateInfoBean info) {
        // A null lastEdition means there is nothing to download.
        if (info.getLastEdition() == null) {
            return;
        }
        // The app id comes from the download URL, and the package is saved as
        // <wgtDir>/<appId>.wgt.
        String appId = MiniAppManager.getAppIdFromUrl(info.getLastEdition().getDownload());
        LogUtils.debugInfo("smallAppId" + appId);
        String wgtDir = MiniAppManager.getWgtDir(this);
        String wgtPath = wgtDir + File.separator + appId + ".wgt";
        LogUtils.debugInfo("smallAppDownloadPath" + wgtPath);
        //初始化下载器
        FileDownloader fileDownloader = new FileDownloader("http://api.example/", new DownloadListener() {

            @Override
            public void onDownloadStart() {
                // The loading dialog stays up from here until an error or a release result with
                // code 1 or -1.
                showLoadingDialog();
                LogUtils.debugInfo("smallApponStartDownload");
            }

            @Override
            public void onDownloadProgress(int progress) {
                LogUtils.debugInfo("smallAppOnProgress---->" + progress);
            }

            @Override
            public void onDownloadError(Throwable cause) {
                hideLoadingDialog();
                showMessage(cause.getMessage() != null ? cause.getMessage() : "下载出错，请重新下载");
            }

            @Override
            public void onDownloadSuccess(File outputFile) {
                // On code 1 the new version and app id are saved, and checkSmallAppVersion sends
                // that version next time. On -1 only the dialog is hidden, and other codes leave
                // it showing.
                DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, wgtPath, ((code, data) -> {
                    LogUtils.debugInfo("释放资源---->" + data.toString());
                    if (code == 1) {
                        hideLoadingDialog();
                        SPUtils.getInstance().put("sp_small_app_version_key", info.getLastEdition().getNumber());
                        SPUtils.getInstance().put("sp_small_app_id", appId);
                    } else if (code == -1) {
                        hideLoadingDialog();
                    }
                    return null;
                }));
            }
        });
        //开始下载
        fileDownloader.download(info.getLastEdition().getDownload(), wgtDir, appId + ".wgt");
    }

    @Override
    public void showUpdateInfoDialog(UpdateInfoBean info) {
        // No newer edition means the ignore time is reset to 0 and the running version name is
        // stored as the latest.
        if (info.getLastEdition() == null) {
            SPUtils.getInstance().put("sp_ignore_time", 0L);
            String nowVersionName = AppUtils.getAppVersionName();
            SPUtils.getInstance().put(
                    "sp_latest_version_name",
                    nowVersionName
            );
            return;
        }
        // The latest version is cached before the dialog decides whether to show.
        latestVersion = info.getLastEdition().getNumber();
        //将最新的版本号写入本地缓存
        SPUtils.getInstance().put("sp_latest_version_name", latestVersion);
        forceUpdate = info.getLastEdition().isBCompel();
        TextView tvContent = (TextView) updateDialog.findViewById(R.id.tv_update_content);
        tvContent.setText(info.getLastEdition().getDescription());
        downloadUrl = info.getLastEdition().getDownload();
        // For a forced update the ignore button is hidden, so the only way out is to update.
        if (forceUpdate) {
            // 强制更新必须更新版本
            updateDialog.findViewById(R.id.btn_update_ignore).setVisibility(View.GONE);
        }
        // 显示更新弹窗
        if (!SPUtils.getInstance().getString("sp_ignore_version_name").equals(latestVersion)) {
            // Shown unless the user has already ignored exactly this version; a forced update
            // can't be ignored, because that exits the app.
            updateDialog.show();
        }
    }

    /**
     * A failed initialization skips the mini-program version check.
     */
    private void onUniMpInitResult(boolean isSuccess) {
        if (isSuccess) {
            checkSmallAppVersion();
        }
    }

    //检查小程序更新
    private void checkSmallAppVersion() {
        // Sends the version saved after the last successful .wgt release, or "" if none has been
        // saved.
        mPresenter.loadUpdateInfo(SPUtils.getInstance().getString("sp_small_app_version_key", ""));
    }
}
