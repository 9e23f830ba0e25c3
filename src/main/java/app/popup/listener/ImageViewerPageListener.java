/*
 * Callback receiving the ImageViewerPopupView and the newly selected page position.
 */
package app.popup.listener;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageViewerPageListener {

    void onPageSelected(@NonNull ImageViewerPopupView popupView, int position);
}
