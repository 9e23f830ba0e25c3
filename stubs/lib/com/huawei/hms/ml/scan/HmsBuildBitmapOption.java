/* Stand-in for HUAWEI Scan Kit (com.huawei.hms:scan, not served): options for drawing a code, here the logo in its middle. */
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsBuildBitmapOption {
    /**
     * Only the logo is kept; Scan Kit's option also sets colours and margin.
     */
    private final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Bitmap qrLogoBitmap) {
        this.qrLogoBitmap = qrLogoBitmap;
    }

    public Bitmap getQRLogoBitmap() {
        return qrLogoBitmap;
    }

    public static class Creator {
        private Bitmap qrLogoBitmap;

        public Creator setQRLogoBitmap(Bitmap logo) {
            this.qrLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(qrLogoBitmap);
        }
    }
}
