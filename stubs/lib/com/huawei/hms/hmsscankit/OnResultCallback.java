/* Stand-in for HUAWEI Scan Kit (com.huawei.hms:scan, not served): receives the codes a RemoteView scans. */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
