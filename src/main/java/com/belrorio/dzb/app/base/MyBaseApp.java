/*
 * Sets up the process-wide libraries when the app starts, and hosts an AppDelegate that receives
 * the attach, create and terminate callbacks. attachBaseContext installs MultiDex and creates the
 * delegate, and getAppComponent reads the dependency graph from that delegate. onCreate stores
 * static references to the app and forwards to the delegate. It then stops unless the current
 * process name equals the package name, so only the main process goes on to configure refresh
 * headers, screen adaptation, the utility and toast libraries, the hidden API warning flag, MMKV
 * and the emulator check. The push and statistics SDKs start only when a stored preference flag is
 * true.
 */
package com.belrorio.dzb.app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;
import com.belrorio.dzb.mvp.ui.activity.CaptureLandActivity;
import com.belrorio.dzb.mvp.ui.activity.ClipImageActivity;
import com.belrorio.dzb.mvp.ui.activity.SplashActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

import emulator.EmulatorDetector;

import com.jess.arms.base.App;

import checker.EmulatorChecker;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

public class MyBaseApp extends Application implements App {
    /**
     * Both static references are assigned in onCreate, so getContext returns null if it is called
     * before the application is created.
     */
    public static Application myApp;
    private static Context mContext;
    /**
     * Created in attachBaseContext, which the platform calls before onCreate, so the null checks
     * in onCreate and onTerminate normally pass.
     */
    private AppLifecycles mAppDelegate;

    /**
     * 检测是否为模拟器
     */
    private void checkEmulator() {
        // The app can be closed by two paths. onStart runs the separate EmulatorDetector check and
        // exits if it reports an emulator, and onResult exits when the verdict passed to it is
        // true.
        EmulatorChecker.detect(this, new EmulatorChecker.Callback() {
            @Override
            public void onStart() {

                boolean isEmulator = EmulatorDetector.isEmulator(MyBaseApp.this);
                LogUtils.debugInfo("是否为模拟器---->" + isEmulator);
                if (isEmulator) {
                    AppUtils.exitApp();
                }
            }

            @Override
            public void onResult(boolean b) {
                if (b) {
                    AppUtils.exitApp();
                }
            }
        });
    }

    private void customAdaptForExternal() {
        // AutoSize skips the activities registered here, so their layouts keep their raw
        // dimensions.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                //加入的Activity将会放弃屏幕适配
                .addCancelAdaptOfActivity(ClipImageActivity.class)
                .addCancelAdaptOfActivity(SplashActivity.class);

        // Stops the system font size setting from scaling text that AutoSize adapts.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);

        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // The screen size is read again from the activity before each adaptation, so the
                // current orientation is used. CaptureLandActivity keeps the real width and
                // height. Every other activity gets the shorter side as its width and the longer
                // side as its height. For example, a 2340x1080 landscape screen is treated as
                // width 1080 and height 2340, so the portrait design values still apply.
                int[] screenSize = ScreenUtils.getScreenSize(activity);
                int screenWidth = screenSize[0];
                int screenHeight = screenSize[1];
                // The match is by simple name only, so a class with the same simple name in
                // another package also gets the unswapped size.
                if (activity.getClass().getSimpleName().equals(CaptureLandActivity.class.getSimpleName())) {
                    AutoSizeConfig.getInstance().setScreenWidth(screenWidth);
                    AutoSizeConfig.getInstance().setScreenHeight(screenHeight);
                } else {
                    AutoSizeConfig.getInstance().setScreenWidth(screenWidth > screenHeight ? screenHeight : screenWidth);
                    AutoSizeConfig.getInstance().setScreenHeight(screenWidth > screenHeight ? screenWidth : screenHeight);
                }
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            }
        });
    }

    private void disableAPIDialog() {
        // 9.0上的反射对话框问题
        try {
            // Gets the current ActivityThread through its static accessor and sets its private
            // mHiddenApiWarningShown field to true. Any reflective failure, such as the field not
            // existing on this platform version, is caught and printed, so startup goes on.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static Context getContext() {
        return mContext;
    }

    /**
     * Scans the running processes for a matching pid. It returns null when the list is null or the
     * pid is not found. In onCreate a null name fails the equals check, so the main-process setup
     * is skipped.
     */
    public static String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * 初始化极光
     */
    private void initJiGuang() {
        // Push is initialised with debug output off, the verification SDK is initialised, and
        // smart push and location features are turned off.
        JPushInterface.init(this);
        JPushInterface.setDebugMode(false);
        JVerificationInterface.init(this);
        JPushInterface.setSmartPushEnable(this, false);
        JPushInterface.setLbsEnable(this, false);
    }

    /**
     * 初始化MMKV数据存储
     */
    private void initMMKV() {
        MMKV.initialize(this);
    }

    /**
     * 初始化SmartRefresh 刷新模式
     */
    private void initSmartRefresh() {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // These global creators supply the header and footer to every SmartRefreshLayout that
            // does not set its own. Because they are registered in Application.onCreate, they are
            // in place before any activity inflates a layout.
            return new ClassicsHeader(context);//指定为经典Header
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20.0F);
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here so that classes in secondary dex files can be loaded before the delegate
        // and onCreate run.
        MultiDex.install(base);
        // The guard keeps a single delegate even if this method runs again.
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    @NonNull
    public AppComponent getAppComponent() {
        // Fails fast if the delegate is missing, for example when this is called before
        // attachBaseContext, or if the delegate does not implement App. Only then is the cast safe
        // to attempt.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkArgument(mAppDelegate instanceof App, "%s must be implements %s", AppDelegate.class.getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }

    /**
     * 开启百度统计初始化
     */

    public void initOtherSdk() {
        //极光推送
        initJiGuang();
        // 关闭调试模式
        com.baidu.mobstat.StatService.setDebugOn(false);
        // Statistics runs with debug output off and the authorized state set to false.
        StatService.autoTrace(this, true, false);
        // 设Authorized为false
        StatService.setAuthorizedState(this, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        mContext = this;
        // The delegate's onCreate runs in every process, before the process-name filter below.
        if (this.mAppDelegate != null)
            this.mAppDelegate.onCreate(this);

        //获取当前进程的名字
        String processName = getProcessName(this, android.os.Process.myPid());
        // Non-main processes return here. In the main process the third-party SDKs start only when
        // the preference sp_app_is_first_install holds true. It defaults to false when absent, so
        // a fresh install skips that step until the flag is set.
        if (!getPackageName().equals(processName)) return;

        //智能刷新模式
        initSmartRefresh();

        // 自定义屏幕适配方案
        customAdaptForExternal();

        //初始化工具类
        Utils.init(this);

        //初始化toast工具类
        Toaster.init(this);

        //9.0上的反射对话框问题
        disableAPIDialog();

        //mmkv初始化
        initMMKV();

        //模拟器检测
        checkEmulator();

        //第一次安装APP完成后，才去加载第三方的SDK
        if (SPUtils.getInstance().getBoolean("sp_app_is_first_install", false)) {
            /* 包含有百度统计，极光推送等初始化*/
            initOtherSdk();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }
}
