/* Stand-in for HUAWEI Scan Kit (com.huawei.hms:scan, not served): options for decoding a picture. */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public boolean isPhotoMode() {
        return photoMode;
    }

    public static class Creator {
        /**
         * Only photo mode is kept; Scan Kit's Creator also takes scan types.
         */
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
