/*
 * Lifecycle callbacks for a popup, each given the BasePopupView concerned. All of them return
 * nothing except onBackPressed, which returns a boolean.
 */
package app.popup.listener;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupLifecycleListener {

    void onCreated(BasePopupView pView);

    void onPositionChanged(BasePopupView pView,int position);

    void onAttach(BasePopupView pView);
    void onDetach(BasePopupView pView);

    void onShow(BasePopupView pView);

    void onScrolled(BasePopupView pView, int position, float positionOffset, boolean isScrollLeft);

    void onHide(BasePopupView pView);

    void onDismiss(BasePopupView pView);



    boolean onBackPressed(BasePopupView pView);
}
