/*
 * Shows uniformly styled toasts from any thread by posting each one to the main looper through a
 * static Handler. Every posted message passes a throttle that shows a text containing "重新登录" at
 * most once per 10 seconds, while all other texts always show. Each toast has a black background
 * and white 14sp text centered on screen.
 */
package com.belrorio.dzb.app.view;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.belrorio.dzb.R;

/**
 * Toast 工具类
 */
public class ToastHelper {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static long lastToastTime = 0;

    private static void showToast(CharSequence text, int duration) {
        ToastUtils utils = ToastUtils.make();
        // Toast.LENGTH_LONG is 1, so only that value gives a long toast; LENGTH_SHORT and any
        // other value give a short one.
        utils.setDurationIsLong(duration == 1);
        utils.setBgResource(R.drawable.toast_black_bg);
        utils.setTextColor(Color.WHITE);
        utils.setTextSize(14);
        // 17 is Gravity.CENTER, with no offset.
        utils.setGravity(17, 0, 0);
        utils.show(text);
    }


    private static void showToastThrottled(CharSequence text, int duration) {
        if (text.toString().contains("重新登录")) {
            long now = System.currentTimeMillis();
            // lastToastTime is touched only on the main thread, because every call arrives through
            // mainHandler. For example, a re-login toast at t shows, the same text at t+5000 is
            // dropped, and at t+10001 it shows again.
            if (now - lastToastTime > 10000) {
                lastToastTime = now;
                showToast(text, duration);
            }
        } else {
            showToast(text, duration);
        }
    }


    private static void postToast(CharSequence text, int duration) {
        // Posting makes the public methods callable from background threads.
        mainHandler.post(() -> showToastThrottled(text, duration));
    }

    private static void postFormatted(String format, int duration, Object... args) {
        // The format string uses the default locale.
        String message = String.format(format, args);
        postToast(message, duration);
    }



    public static void showShort(@NonNull CharSequence text) {
        postToast(text, Toast.LENGTH_SHORT);
    }

    public static void showFormatted(String format, Object... args) {
        postFormatted(format, Toast.LENGTH_SHORT, args);
    }
}
