/* Stand-in for XPopup (com.lxj:xpopup, not served): the settings XPopup.Builder hands to a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean hasBlurBg;
    /** The view an attach popup is placed against. */
    public View atView;
    public int offsetY;
    public XPopupCallback xPopupCallback;
}
