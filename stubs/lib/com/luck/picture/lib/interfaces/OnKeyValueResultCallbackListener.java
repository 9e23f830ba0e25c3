/* Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served): a compress engine's answer for one source file. */
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    /** compressPath is null when the source could not be compressed. */
    void onCallback(String srcPath, String compressPath);
}
