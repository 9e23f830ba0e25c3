/* Stand-in for XPopup (com.lxj:xpopup, not served): the image viewer's loader, done with Glide. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {

    public SmartGlideImageLoader() {
    }

    @Override
    public View loadImage(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView,
                          @NonNull PhotoView snapshotView, @NonNull ProgressBar progressBar) {
        // The progress bar is never shown here. XPopup's loader shows it while the image loads.
        PhotoView photoView = new PhotoView(popupView.getContext());
        Glide.with(popupView.getContext()).load(uri).placeholder(snapshotView.getDrawable()).into(photoView);
        return photoView;
    }

    @Override
    public void loadSnapshot(@NonNull Object uri, @NonNull PhotoView snapshot, @Nullable ImageView srcView) {
        if (srcView != null && srcView.getDrawable() != null) {
            snapshot.setImageDrawable(srcView.getDrawable());
        } else {
            Glide.with(snapshot.getContext()).load(uri).into(snapshot);
        }
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
