/* Stand-in for HUAWEI Scan Kit (com.huawei.hms:scan, not served): a code that can't be drawn. */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
