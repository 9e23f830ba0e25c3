/* Stand-in for JCore (cn.jiguang.sdk:jcore, not served): the service the app subclasses so JCore runs in its process. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
