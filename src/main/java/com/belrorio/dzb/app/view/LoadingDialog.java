/*
 * Shows a loading dialog with a looping GIF. The nested Builder inflates a layout holding a
 * GifImageView and starts the loading GIF on it. It then wraps that view in a LoadingDialog with
 * the MyDialogStyle theme and applies the stored cancel flags.
 */
package com.belrorio.dzb.app.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belrorio.dzb.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * 加载动画对话框
     */
    public static class Builder {
        private boolean canceledOnTouchOutside;
        private boolean cancelable;
        private Context context;

        /**
         * Both cancel flags start false, so a built dialog ignores back presses and outside
         * touches unless setCancelable(true) is called.
         */
        public Builder(Context context) {
            this.cancelable = false;
            this.canceledOnTouchOutside = false;
            this.context = context;
        }

        public Builder setCancelable(boolean z) {
            this.cancelable = z;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside2) {
            return this;
        }


        public LoadingDialog build() {

            View customView = LayoutInflater.from(this.context).inflate(R.layout.dialog_loading_gif, null);
            GifImageView ivLoadingGif = customView.findViewById(R.id.iv_dialog_loading_gif);

            try {
                // Loop count 0 makes the GIF repeat indefinitely. If the resource fails to load,
                // the exception is printed and the dialog is still built without the animation.
                GifDrawable drawable = new GifDrawable(context.getResources(), R.drawable.loading);
                drawable.setLoopCount(0);
                ivLoadingGif.setImageDrawable(drawable);
            } catch (IOException e) {
                e.printStackTrace();
            }

            LoadingDialog dialog = new LoadingDialog(this.context, R.style.MyDialogStyle);
            dialog.setContentView(customView);
            dialog.setCancelable(this.cancelable);
            dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
            return dialog;
        }
    }
}
