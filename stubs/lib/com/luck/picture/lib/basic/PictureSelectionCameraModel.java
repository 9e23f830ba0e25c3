/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served): the camera
 * chain. The handed-in photo comes back as a LocalMedia, compressed first by the engine if one is set.
 */
package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public final class PictureSelectionCameraModel {
    private final Context context;
    private final int chooseMode;
    private boolean cameraForegroundService;
    private CompressFileEngine compressEngine;

    PictureSelectionCameraModel(Context context, int chooseMode) {
        this.context = context;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionCameraModel isCameraForegroundService(boolean foregroundService) {
        this.cameraForegroundService = foregroundService;
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    /**
     * No camera opens here, and the chooseMode and foreground-service settings are ignored. The
     * "photo" is whatever path was last passed to PictureSelector.handInCameraFile, and a missing
     * or non-file path counts as a cancel. In PictureSelector, this call launches the camera and
     * delivers the picture the user takes.
     */
    public void forResultActivity(OnResultCallbackListener<LocalMedia> listener) {
        String path = PictureSelector.takeCameraFile();
        if (path == null || !new File(path).isFile()) {
            listener.onCancel();
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(path);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        if (compressEngine == null) {
            listener.onResult(result);
            return;
        }
        ArrayList<Uri> source = new ArrayList<>();
        source.add(Uri.fromFile(new File(path)));
        compressEngine.onStartCompress(context, source, (srcPath, compressPath) -> {
            media.setCompressPath(compressPath);
            media.setCompressed(compressPath != null);
            listener.onResult(result);
        });
    }
}
