/* Stand-in for XPopup (com.lxj:xpopup, not served): a popup whose layout sits just below its atView (moved by offsetY),
   or centred when there is no atView. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(@NonNull View content, @NonNull FrameLayout.LayoutParams params) {
        View atView = popupInfo.atView;
        if (atView == null) {
            super.placeContent(content, params);
            return;
        }
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        // The content is always placed below atView with left edges aligned, and no bubble arrow
        // is drawn. XPopup's bubble flips above the view when there is not enough room below.
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = Math.max(0, location[0]);
        params.topMargin = Math.max(0, location[1] + atView.getHeight() + popupInfo.offsetY);
    }
}
