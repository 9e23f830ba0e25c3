/*
 * Downloads, installs and launches a uni-app mini program through the DCUniMP SDK, and bridges the
 * mini program's events to native screens. checkUpdate asks the server for a newer package,
 * passing the saved version. updateAndOpen downloads the .wgt, releases it into the SDK run path
 * and records the version and app id in SPUtils. openMiniApp then initializes the SDK if needed
 * and opens that app id with the user's token and profile. Each open stores the IUniMP in the
 * static uniMP and registers handleEvent as the global event callback; photos captured there go
 * back through sendImageMessage. Several methods cast the Context to MyBaseActivity, so callers
 * must pass one.
 */
package com.belrorio.dzb.app.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.MyBaseApp;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.view.UniMpLoadingSplash;
import com.belrorio.dzb.app.view.ToastHelper;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.WebActivity;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import util.ImageCompressEngine;
import app.util.ActivityNavigator;

import download.FileDownloader;
import download.DownloadListener;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;

public class MiniAppManager {
    /**
     * The most recently opened mini program, or null until the first successful open. sendEvent
     * drops messages while it is null, and each new open replaces it.
     */
    public static IUniMP uniMP;

    /**
     * One of the three eventType values handleEvent dispatches on. It must match the string the
     * mini program sends exactly.
     */
    static String h5EventType = "H5-event";

    static String nativeEventType = "Native-event";

    static String messageEventType = "Message-event";

    /**
     * This and the following fields are the values of the page field (native events) or the msg
     * field (message events) that handleEvent compares against. Any value that matches none of
     * them is ignored.
     */
    static String tokenPage = "token";

    static String bindMachinePage = "bindMachine";

    static String loginPage = "login";

    static String submitExitPage = "submitExit";

    static String bindTrueMachinePage = "bindTrueMachine";

    static String goToCameraPage = "goToCamera";

    static String goToKfPage = "goToKf";

    static String requestCameraPermissionPage = "requestCameraPermission";

    static String requestLocationPermissionPage = "requestLocationPermission";

    /**
     * When the server reports no lastEdition, the package already installed is opened as it is.
     * Otherwise the package is downloaded to getWgtDir/<appId>.wgt and released into the run path.
     * Only when the release returns code 1 are the new version and app id saved and the app
     * opened. Any other code keeps the old records and opens nothing.
     */
    public static void updateAndOpen(Context context, UpdateInfoBean updateInfo, String redirectPath) {
        if (updateInfo.getLastEdition() == null) {
            openMiniApp(context, redirectPath);
            return;
        }
        String appWgtDownloadUrl = updateInfo.getLastEdition().getDownload();
        //根据下载下来的url格式分析
        String appId = MiniAppManager.getAppIdFromUrl(appWgtDownloadUrl);
        LogUtils.debugInfo("smallAppId" + appId);
        String savePath = MiniAppManager.getWgtDir(context);
        String smallAppDownloadPath = savePath + File.separator + appId + ".wgt";
        LogUtils.debugInfo("smallAppDownloadPath" + smallAppDownloadPath);
        // The loading dialog is shown when the download starts and hidden on both success and
        // error. context must be a MyBaseActivity, or these casts throw ClassCastException.
        FileDownloader fileDownloader = new FileDownloader("http://merchant-api.shop.example/", new DownloadListener() {
            @Override
            public void onDownloadStart() {
                // 下载开始
                ((MyBaseActivity)context).showLoadingDialog();
                LogUtils.debugInfo("smallAppOnStartDownload");
            }

            @Override
            public void onDownloadProgress(int progress) {
                // 下载进度
                LogUtils.debugInfo("smallAppOnProgress---->" + progress);
            }

            @Override
            public void onDownloadSuccess(File apkPath) {
                // 下载完成
                ((MyBaseActivity)context).hideLoadingDialog();
                DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(
                        appId, smallAppDownloadPath, (code, pArgs) -> {
                            if (code == 1) {
                                // The version is saved only after a successful release, so
                                // checkUpdate and getSavedVersion never report a version whose
                                // files failed to install.
                                SPUtils.getInstance().put("sp_small_app_version_key", updateInfo.getLastEdition().getNumber());
                                SPUtils.getInstance().put("sp_small_app_id", appId);
                                MiniAppManager.openMiniApp(context, redirectPath);
                            }
                            return null;
                        });
            }

            @Override
            public void onDownloadError(Throwable e) {
                // 下载异常
                ((MyBaseActivity)context).hideLoadingDialog();
                ToastHelper.showShort(e.getMessage() != null ? e.getMessage() : "下载出错，请重新下载");
            }
        });
        // This file name must equal the one in smallAppDownloadPath, because the release step
        // reads from that path.
        fileDownloader.download(appWgtDownloadUrl, savePath, appId + ".wgt");
    }

    /**
     * @return 获取当前版本名称
     */
    public static String getAppVersionLabel() {
        // For app version name 2.1.0 and a saved mini program version of 1.0.5, this gives
        // v2.1.0(105). With nothing saved it gives v2.1.0(000).
        return "v" + AppUtils.getAppVersionName() + "(" +getSavedVersion()+")";
    }


    /**
     * 获取下载离线包的绝对路径
     */
    public static String getWgtDir(Context context) {
        // The directory sits under the app's private files directory, so it needs no storage
        // permission.
        return context.getFilesDir() + File.separator + "dzb";
    }

    /**
     * Takes the last path segment, cuts it at the first dot, then cuts at the first _v. For
     * example, .../shopapp_v1.2.wgt gives shopapp_v1.2.wgt, then shopapp_v1, then shopapp. An id
     * that itself contains a dot or _v would be cut short as well.
     */
    public static String getAppIdFromUrl(String appWgtDownloadUrl) {
        String[] appWgtDownloadUrlArr =  appWgtDownloadUrl.split("/");
        int index = appWgtDownloadUrlArr.length;
        String appWgtDownloadUrlStr = appWgtDownloadUrlArr[index - 1];
        String appWgtDownloadUrlStrArr[] = appWgtDownloadUrlStr.split("\\.");
        String urlAppIdStr = appWgtDownloadUrlStrArr[0];
        String result[] = urlAppIdStr.split("_v");
        return result[0];
    }

    /**
     * 传递用户信息
     */
    private static JSONObject buildUserInfo() {

        // Passed to the mini program as its launch arguments. A JSONException is only logged,
        // leaving whichever keys were already put.
        JSONObject userInfoJson = new JSONObject();

        try {
            userInfoJson.put("token", UserEntity.getToken());
            userInfoJson.put("mobile", UserEntity.getUser().getMobile());
            userInfoJson.put("status", UserEntity.getUser().getStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userInfoJson;
    }

    public static String getSavedVersion() {
        // Dots are stripped, so a saved 1.0.5 becomes 105. "000" is returned when nothing is
        // saved.
        return SPUtils.getInstance().getString("sp_small_app_version_key", "000").replace(".", "");
    }

    private static void openCustomerService(Context context) {
        String appId = "YOUR_WECHAT_APP_ID";
        String corpId = "YOUR_CORP_ID";
        // The IWXAPI is created on each call for the given app id. The request asks WeChat to open
        // an enterprise customer-service chat identified by the corp id and the kf URL.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        // 企业ID
        req.corpId =corpId ;
        // 客服URL
        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
        api.sendReq(req);
    }

    /**
     * Handles one mini program event. message must be a JSON object with a msg field. For H5
     * events, msg is a path appended to the H5 site. For native events, msg is itself a JSON
     * string whose page field selects the action. For message events, msg is a plain keyword. A
     * missing field or malformed JSON raises JSONException, which the catch at the end only logs,
     * so the event is dropped without any reply.
     */
    private static void handleEvent(Context context, IUniMP mp,
                                    String nativeEventName, String eventType, Object message,
                                    DCUniMPJSCallback callBack) {
        LogUtils.debugInfo("获取的事件信息---->" + nativeEventName + "--------" + message.toString());

        try {
            JSONObject eventObj = new JSONObject(message.toString());
            if (eventType.equals(h5EventType)) {
                WebActivity.navigation(context, "https://merchant-h5.shop.example" + eventObj.getString("msg"), "");
            } else if (eventType.equals(nativeEventType)) {
                JSONObject msgJson = new JSONObject(eventObj.getString("msg"));
                String nativeEvent = msgJson.getString("page");
                if (bindMachinePage.equals(nativeEvent)){
                    int number;
                    if (msgJson.has("number")){
                        number = msgJson.getInt("number");
                    }else {
                        number = 0;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("number", number);
                    mp.closeUniMP();
                }else if (nativeEvent.equals(loginPage)) {
                    mp.closeUniMP();
                    UserEntity.clearUserData();
                    ActivityNavigator.startActivity(LoginActivity.class);
                } else if (nativeEvent.equals(bindTrueMachinePage)) {
                    int number = msgJson.getInt("number");
                    Bundle bundle = new Bundle();
                    bundle.putInt("number", number);
                    bundle.putInt("bindType", 1);
                } else if (nativeEvent.equals(goToCameraPage)) {
                    // Camera capture first requests camera and storage permission. On denial only
                    // a toast is shown, and nothing is sent back to the mini program.
                    PermissionUtils.permission("CAMERA", "STORAGE").callback(
                                    new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).isCameraForegroundService(true) .setCompressEngine(new ImageCompressEngine()).forResultActivity(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // Only the first captured item is used, and the file
                                                    // sent is its compressed copy produced by
                                                    // ImageCompressEngine. The type value from the
                                                    // original request is echoed back with it.
                                                    String path = result.get(0).getCompressPath();
                                                    LogUtils.debugInfo("文件大小---->原图：" + FileUtils.getSize(result.get(0).getRealPath()));
                                                    LogUtils.debugInfo("文件大小--->" + FileUtils.getSize(path));
                                                    try {
                                                        sendImageMessage(msgJson.getString("type"),path);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // Cancelling the camera sends nothing, so the mini
                                                // program receives no reply.
                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                        }

                                        @Override
                                        public void onDenied() {
                                            Toaster.showShort("请开启相关权限");
                                        }
                                    })
                            .request();
                } else if (nativeEvent.equals(goToKfPage)) {
                    openCustomerService(context);
                }
            } else if (eventType.equals(messageEventType)) {
                String messageEvent = eventObj.getString("msg");
                if (messageEvent.equals(tokenPage)) {
                    // Replies through the event's own JS callback rather than sendEvent, so the
                    // token goes straight back to the caller.
                    callBack.invoke(UserEntity.getToken());
                } else if (messageEvent.equals(submitExitPage)) {
                    // Posts true under the login_status tag for EventBus subscribers, then closes
                    // the mini program.
                    EventBus.getDefault().post(true, "login_status");
                    mp.closeUniMP();
                } else if (messageEvent.equals(requestCameraPermissionPage)) {
                    PermissionUtils.permission("CAMERA")
                            .callback(
                                    new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {

                                        }

                                        @Override
                                        public void onDenied() {

                                        }
                                    })
                            .request();
                } else if (messageEvent.equals(requestLocationPermissionPage)) {
                    PermissionUtils.permission("LOCATION")
                            .callback(
                                    new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {

                                        }

                                        @Override
                                        public void onDenied() {

                                        }
                                    })
                            .request();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the initialization callback. When initialization fails, nothing is opened and no
     * error is shown. On success it opens the app exactly as the initialized branch of openMiniApp
     * does.
     */
    private static void openAfterInit(String redirectPath, Context context, boolean isInit) {
        if (isInit) {
            try {
                UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                //在启动小程序的时候传递用户的登陆信息
                uniMPOpenConfiguration.splashClass = UniMpLoadingSplash.class;
                uniMPOpenConfiguration.arguments = buildUserInfo();
                uniMPOpenConfiguration.redirectPath = redirectPath;
                // This is the app id recorded by updateAndOpen, or "" if no package has ever been
                // released.
                String appId = SPUtils.getInstance().getString("sp_small_app_id", "");
                uniMP = DCUniMPSDK.getInstance().openUniMP(context, appId, uniMPOpenConfiguration);
                setEventCallback(context, uniMP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from doOnSubscribe. The Disposable is not used, and context must be a MyBaseActivity.
     */
    private static void showLoading(Context context,Disposable disposable) throws Exception {

        ((MyBaseActivity)context).showLoadingDialog();
    }

    /**
     * The SDK keeps a single event callback, so each call replaces the previous one. The lambda
     * captures this context and mp, which handleEvent uses to navigate and to close the mini
     * program. The lambda's second argument is passed as the event type and its third as the
     * message.
     */
    public static void setEventCallback(Context context, IUniMP mp) {
        try {
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack((eventName, payload, type, callBack) -> {
                handleEvent(context, mp, eventName, payload, type, callBack);
            });
        } catch (Exception e) {
            LogUtils.debugInfo("接收消息出错---->" + e.getCause().getMessage());
        }
    }

    /**
     * Sends {type, filePath} to the mini program as a MessageBase64 event. The event is dropped
     * without notice if no mini program has been opened.
     */
    public static void sendImageMessage(String type,String realPath) {
        JSONObject msgBodyJSON = new JSONObject();
        try {
            msgBodyJSON.put("type", type);
            msgBodyJSON.put("filePath", realPath);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent("MessageBase64", msgBodyJSON);
    }

    private static void sendEvent(String nativeEventName, Object message) {
        if (uniMP != null) {
            uniMP.sendUniMPEvent(nativeEventName, message);
        }
    }

    /**
     * If the SDK is already initialized, the app opens at once. Otherwise the SDK is initialized
     * on the application object with the capsule button and background running disabled, and
     * opening is deferred to openAfterInit. config is used only on that first initialization.
     */
    public static void openMiniApp(Context context, String redirectPath) {
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setEnableBackground(false)
                .build();
        if (DCUniMPSDK.getInstance().isInitialize()) {
            try {
                UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                //在启动小程序的时候传递用户的登陆信息
                uniMPOpenConfiguration.splashClass = UniMpLoadingSplash.class;
                uniMPOpenConfiguration.arguments = buildUserInfo();
                uniMPOpenConfiguration.redirectPath = redirectPath;
                String appId = SPUtils.getInstance().getString("sp_small_app_id", "");
                uniMP = DCUniMPSDK.getInstance().openUniMP(context, appId, uniMPOpenConfiguration);
                setEventCallback(context, uniMP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DCUniMPSDK.getInstance().initialize(MyBaseApp.myApp, config, (isInitSuccess -> openAfterInit(redirectPath, context, isInitSuccess)));
        }
    }

    /**
     * Asks the server for an update to the saved version, sending 2 as the second argument
     * unchanged. A loading dialog covers the request and is hidden when it ends either way. On
     * success, the data goes to updateAndOpen. On failure with a saved version, the version is
     * cleared and the check repeated once. That second request sends "", and if it also fails, the
     * empty version ends the recursion and rtnInfo is shown as a toast.
     */
    public static void checkUpdate(Context context, String redirectPath) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommonService.class)
                .checkVersion(SPUtils.getInstance().getString("sp_small_app_version_key", ""), 2)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> showLoading(context,disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(((MyBaseActivity)context)::hideLoadingDialog)
                .subscribe(new ErrorHandleSubscriber<BaseJson>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            // getData is serialized and parsed again to turn whatever untyped
                            // value it holds into an UpdateInfoBean.
                            UpdateInfoBean updateInfo = JsonUtils.fromJson(JsonUtils.toJson(data.getData()), UpdateInfoBean.class);
                            MiniAppManager.updateAndOpen(context, updateInfo, redirectPath);
                        }else {
                            String smallAppVersion = SPUtils.getInstance().getString("sp_small_app_version_key", "");
                            if (!TextUtils.isEmpty(smallAppVersion)) {
                                SPUtils.getInstance().put("sp_small_app_version_key", "");
                                MiniAppManager.checkUpdate(context, redirectPath);
                            } else {
                                if (TextUtils.isEmpty(smallAppVersion)){
                                    ToastHelper.showShort(data.getRtnInfo());
                                }
                            }
                        }
                    }
                });
    }
}
