/* Stand-in for XPopup (com.lxj:xpopup, not served): how an image viewer popup gets its images. */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {
    /** Returns the page that shows the image at position; the snapshot already holds a preview. */
    View loadImage(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView,
                   @NonNull PhotoView snapshotView, @NonNull ProgressBar progressBar);

    /** Fills the snapshot quickly, from srcView when it has a picture. */
    void loadSnapshot(@NonNull Object uri, @NonNull PhotoView snapshot, @Nullable ImageView srcView);

    /** The image as a local file (blocking), or null. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
