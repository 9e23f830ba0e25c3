/*
 * Image loading contract for the xpopup image viewer. One method resolves a cache File, one builds
 * a snapshot View, and one loads an image into a PhotoView.
 */
package app.popup.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoaderAdapter {


    File resolveCacheFile(@NonNull Context context, @NonNull Object url);


    View createSnapshotView(int position, @NonNull Object url, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView snapshotView, @NonNull ProgressBar progressView);

    /**
     * The url is typed Object, and the snapshot may be null, so implementations must check it
     * before use.
     */
    void loadImage(@NonNull Object url,@NonNull PhotoView photoView, @Nullable ImageView snapshot);


}
