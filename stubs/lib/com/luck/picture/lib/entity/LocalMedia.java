/* Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served): one taken or chosen media file. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String realPath;
    private String compressPath;
    private boolean compressed;

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    /** The compressed copy's path, null when no compress engine made one. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
