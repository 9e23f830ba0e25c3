/*
 * Registers, when the application is created, a listener on the app component's AppManager so
 * every message it receives reaches handleMessage. The other lifecycle callbacks do nothing.
 */
package app.init;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.ArmsUtils;

public class MessageHandlerInitializer implements AppLifecycles {

    @Override
    public void onTerminate(@NonNull Application app) {

    }

    @Override
    public void onCreate(@NonNull Application app) {
        // The app component is looked up from the Application, so this registration can only
        // happen once the Application exists.
        ArmsUtils.obtainAppComponentFromContext(app).appManager().setHandleListener((appManager, message) -> {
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
