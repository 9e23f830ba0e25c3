/*
 * Reacts to the user tapping a push notification by logging it and opening the notice list screen.
 * The notification's extras string is only logged and is not passed to that screen.
 */
package com.belrorio.dzb.app.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.belrorio.dzb.mvp.ui.activity.NoticeListActivity;

import com.jess.arms.utils.LogUtils;

/**
 * 点击通知后打开通知列表
 **/
public class MyReceiver extends JPushMessageService {

    private void openNoticeList(Context context, String message) {
        LogUtils.debugInfo("打开通知的消息为：" + message);
        Intent intent = new Intent(context, NoticeListActivity.class);
        // Starting an activity from a non-activity context, such as this service's, requires
        // FLAG_ACTIVITY_NEW_TASK. Without it Android throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogUtils.debugInfo("打开了通知");
        openNoticeList(context, message.notificationExtras);
    }
}
