/* Stand-in for JPush (cn.jiguang.sdk:jpush, not served): the service whose callbacks receive push events. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called when the user opens a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
