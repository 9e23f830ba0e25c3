/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served): the entry of
 * the selection chain. There is no camera here: the photo "taken" is the file a caller hands in.
 */
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private static String cameraFilePath;

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(context, chooseMode);
    }

    /** Hook: the path of the photo the camera takes next; null means the user cancels. */
    public static synchronized void handInCameraFile(String path) {
        cameraFilePath = path;
    }

    static synchronized String takeCameraFile() {
        String path = cameraFilePath;
        cameraFilePath = null;
        return path;
    }
}
