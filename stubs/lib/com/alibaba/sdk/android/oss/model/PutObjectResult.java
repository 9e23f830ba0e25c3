/* Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): a stored object's address and ETag. */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String objectUrl;
    private final String eTag;

    public PutObjectResult(String objectUrl, String eTag) {
        this.objectUrl = objectUrl;
        this.eTag = eTag;
    }

    /** Where the object can be read: https://bucket.endpoint/objectKey. */
    public String getObjectUrl() {
        return objectUrl;
    }

    /** The upper-case hex MD5 of the object's bytes. */
    public String getETag() {
        return eTag;
    }
}
