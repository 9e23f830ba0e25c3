/*
 * Reports a selected page position for any BasePopupView, not only image viewers.
 */
package app.popup.listener;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupPageListener {

    void onPageSelected(BasePopupView popupView, int position);
}
