/* Stand-in for HUAWEI Scan Kit (com.huawei.hms:scan, not served): one scanned code. */
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** Scan any supported format. */
    public static final int ALL_SCAN_TYPE = 0;
    /** QR code (a bit in a format mask). */
    public static final int QRCODE_SCAN_TYPE = 1;

    /** The text the code carries. */
    public final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }
}
