/*
 * Supplies the splash view for the SDK's IDCUniMPAppSplashView interface. getSplashView inflates
 * the same looping GIF layout as the loading dialog and keeps it in splashView, so onCloseSplash
 * can detach it from the container it is given.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrorio.dzb.R;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class UniMpLoadingSplash implements IDCUniMPAppSplashView {

    /**
     * Holds only the latest view returned, so a second getSplashView call replaces the one
     * onCloseSplash will remove.
     */
    View splashView;
    @Override
    public View getSplashView(Context context, String appid, String data, String source) {
        splashView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_gif,null);
        GifImageView ivLoadingGif = splashView.findViewById(R.id.iv_dialog_loading_gif);

        try {
            GifDrawable drawable = new GifDrawable(context.getResources(), R.drawable.loading);
            drawable.setLoopCount(0);
            ivLoadingGif.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup viewGroup) {
        if (viewGroup != null){
            viewGroup.removeView(splashView);
        }
    }
}
