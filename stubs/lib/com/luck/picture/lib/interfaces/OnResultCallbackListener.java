/* Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served): receives the chosen media, or the cancel. */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
