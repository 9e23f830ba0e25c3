/*
 * Sets up the library's image viewer popup in its constructor for one image: the source view it
 * opens from, the image object to show and the loader that fetches it, so the caller only has to
 * show it.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Full-screen viewer of one image, opened from the thumbnail that shows it.
 */
public class CustomImageViewerPopupView extends ImageViewerPopupView {

    public CustomImageViewerPopupView(@NonNull Context context, ImageView srcView, Object url, XPopupImageLoader imageLoader) {
        super(context);
        setSingleSrcView(srcView, url);
        setXPopupImageLoader(imageLoader);
    }
}
