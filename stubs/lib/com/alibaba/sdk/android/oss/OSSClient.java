/*
 * Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served). There is no OSS
 * service here: an upload keeps the file's bytes in this process under the object's URL and
 * answers with that URL and the bytes' MD5 as ETag. A client without an access key is refused
 * (403 InvalidAccessKeyId) as the service would refuse it.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class OSSClient {
    private static final Map<String, byte[]> STORED = new HashMap<>();

    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    /** The public URL of an object: https://bucket.endpoint/objectKey (the endpoint's own scheme if it has one). */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        String scheme = "https://";
        String host = endpoint;
        int schemeEnd = endpoint.indexOf("://");
        if (schemeEnd >= 0) {
            scheme = endpoint.substring(0, schemeEnd + 3);
            host = endpoint.substring(schemeEnd + 3);
        }
        return scheme + bucketName + "." + host + "/" + objectKey;
    }

    /** Uploads the request's file; the callback is answered before this returns. */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // Returns nothing, where the SDK hands back an OSSAsyncTask; any non-empty key id and
        // secret pass here, while the service would also refuse an unknown key or a wrong secret.
        if (credentialProvider == null || isEmpty(credentialProvider.getAccessKeyId())
                || isEmpty(credentialProvider.getAccessKeySecret())) {
            callback.onFailure(request, null, new ServiceException(403, "InvalidAccessKeyId",
                    "The OSS Access Key Id you provided does not exist in our records."));
            return;
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(request.getUploadFilePath()));
        } catch (IOException | RuntimeException e) {
            callback.onFailure(request, new ClientException("cannot read " + request.getUploadFilePath(), e), null);
            return;
        }
        String url = presignPublicObjectURL(request.getBucketName(), request.getObjectKey());
        synchronized (STORED) {
            STORED.put(url, bytes);
        }
        callback.onSuccess(request, new PutObjectResult(url, md5Hex(bytes)));
    }

    /** The bytes uploaded to url in this process, or null. */
    public static byte[] storedObject(String url) {
        // The SDK has no such method; it reads back only what asyncPutObject stored.
        synchronized (STORED) {
            return STORED.get(url);
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
