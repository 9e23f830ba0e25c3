/* Stand-in for XPopup (com.lxj:xpopup, not served): a black full-screen popup that shows one image through its
   XPopupImageLoader; a tap on the image closes it. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

public class ImageViewerPopupView extends BasePopupView {
    protected ImageView srcView;
    protected Object url;
    protected XPopupImageLoader imageLoader;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /** The image to show and the view it was opened from (used for the first preview). */
    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    @Override
    protected int getBackgroundVeil() {
        return 0xFF000000;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (imageLoader == null || url == null) {
            return;
        }
        PhotoView snapshot = new PhotoView(getContext());
        imageLoader.loadSnapshot(url, snapshot, srcView);
        // The viewer shows a single page at position 0. XPopup's viewer can page through a list,
        // animates open from srcView, and can also be closed by dragging.
        View page = imageLoader.loadImage(0, url, this, snapshot, new ProgressBar(getContext()));
        if (page == null) {
            page = snapshot;
        }
        page.setOnClickListener(v -> dismiss());
        addView(page, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
