package app.init;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;

import lifecycle.AppLifecycle;

import manager.AppManager;

import support.ColorUtils;

public class MessageHandlerInitializer implements AppLifecycle {

    @Override
    public void onTerminate(@NonNull Application app) {

    }

    @Override
    public void onCreate(@NonNull Application app) {
        ColorUtils.getAppComponent(app).appManager().setHandleListener((appManager, message) -> {
            handleMessage(appManager, message);
        });
    }

    @Override
    public void attachBaseContext(@NonNull Context context) {

    }

    private static void handleMessage(AppManager appManager, Message msg) {
        switch (msg.what) {
            default:

                break;
        }
    }
}
