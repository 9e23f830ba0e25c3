/* Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): where a client gets its access key. */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
    String getAccessKeyId();

    String getAccessKeySecret();
}
