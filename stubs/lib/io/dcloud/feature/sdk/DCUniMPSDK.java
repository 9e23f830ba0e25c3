/*
 * Stand-in for the DCloud uni-MP SDK (local AARs, not served). There is no mini-program runtime:
 * open, close and release requests are recorded for a test to read, and the events a caller hands
 * in reach the app's event callback. Opening shows the configuration's splash view and, as the
 * start takes no time here, closes it again.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private boolean initialized;
    private DCSDKInitConfig config;
    private IOnUniMPEventCallBack eventCallBack;
    private final List<OpenedUniMP> opened = new ArrayList<>();
    private final List<String> released = new ArrayList<>();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.config = config;
        this.initialized = true;
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public boolean isInitialize() {
        return initialized;
    }

    public DCSDKInitConfig getInitConfig() {
        return config;
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) {
        if (!initialized) {
            throw new IllegalStateException("DCUniMPSDK.openUniMP before initialize");
        }
        OpenedUniMP uniMP = new OpenedUniMP(appid, configuration);
        if (configuration != null && configuration.splashClass != null) {
            try {
                IDCUniMPAppSplashView splash = configuration.splashClass.getDeclaredConstructor().newInstance();
                FrameLayout root = new FrameLayout(context);
                uniMP.splashView = splash.getSplashView(context, appid, null, null);
                root.addView(uniMP.splashView);
                splash.onCloseSplash(root);
                uniMP.splashClosed = root.getChildCount() == 0;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("splash class " + configuration.splashClass, e);
            }
        }
        synchronized (this) {
            opened.add(uniMP);
        }
        return uniMP;
    }

    /**
     * Takes the mini-program package at wgtPath for appid: code 1 with the path when the file is
     * there, -1 with the reason when not.
     */
    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        // This stub does not unpack the package, unlike the real SDK, which releases it into the
        // mini-program's run directory. It only checks that the file exists and reports the
        // package's own absolute path with code 1.
        File wgt = wgtPath == null ? null : new File(wgtPath);
        if (wgt == null || !wgt.isFile()) {
            callBack.onCallBack(-1, "no mini-program package at " + wgtPath);
            return;
        }
        synchronized (this) {
            released.add(appid);
        }
        callBack.onCallBack(1, wgt.getAbsolutePath());
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    /** Every mini-program opened so far, oldest first. */
    public synchronized List<OpenedUniMP> openedUniMPs() {
        return new ArrayList<>(opened);
    }

    /** The appids whose packages were released, oldest first. */
    public synchronized List<String> releasedAppids() {
        return new ArrayList<>(released);
    }

    /** Hook: the mini-program appid sends event with data; false when the app set no callback. */
    public boolean handInEvent(String appid, String event, Object data, DCUniMPJSCallback callback) {
        IOnUniMPEventCallBack target = eventCallBack;
        if (target == null) {
            return false;
        }
        target.onUniMPEventReceive(appid, event, data, callback);
        return true;
    }

    /** An opened mini-program: remembers how it was opened, whether it was closed, and what the app sent it. */
    public static final class OpenedUniMP implements IUniMP {
        public final String appid;
        public final UniMPOpenConfiguration configuration;
        private boolean closed;
        /** The splash view shown while it started, and whether the splash removed it again. */
        public View splashView;
        public boolean splashClosed;
        private final List<Object[]> sentEvents = new ArrayList<>();

        OpenedUniMP(String appid, UniMPOpenConfiguration configuration) {
            this.appid = appid;
            this.configuration = configuration;
        }

        @Override
        public String getAppid() {
            return appid;
        }

        @Override
        public synchronized boolean closeUniMP() {
            if (closed) {
                return false;
            }
            closed = true;
            return true;
        }

        @Override
        public synchronized boolean sendUniMPEvent(String event, Object data) {
            if (closed) {
                return false;
            }
            sentEvents.add(new Object[]{event, data});
            return true;
        }

        public synchronized boolean isClosed() {
            return closed;
        }

        /** Each event the app sent as {name, data}, oldest first. */
        public synchronized List<Object[]> sentEvents() {
            return new ArrayList<>(sentEvents);
        }
    }
}
