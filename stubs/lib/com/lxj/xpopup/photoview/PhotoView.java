/* Stand-in for XPopup's PhotoView (com.lxj:xpopup, not served): the image view of an image viewer page, fitted to its bounds. */
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This view has no pinch zoom or other gestures, unlike XPopup's PhotoView.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
