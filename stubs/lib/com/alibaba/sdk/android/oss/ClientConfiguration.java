/* Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): network settings of a client. */
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    /**
     * These values are only stored, since the class has no getters and this stub's OSSClient takes
     * no configuration, whereas the SDK's client applies them to its requests.
     */
    private int connectionTimeout = 60000;
    private int socketTimeout = 60000;
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 2;

    public void setConnectionTimeout(int milliseconds) {
        this.connectionTimeout = milliseconds;
    }

    public void setSocketTimeout(int milliseconds) {
        this.socketTimeout = milliseconds;
    }

    public void setMaxConcurrentRequest(int count) {
        this.maxConcurrentRequest = count;
    }

    public void setMaxErrorRetry(int count) {
        this.maxErrorRetry = count;
    }
}
