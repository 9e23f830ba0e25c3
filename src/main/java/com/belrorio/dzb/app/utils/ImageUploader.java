/*
 * Uploads a local image file to an OSS bucket and reports the outcome through UploadCallback.
 * uploadImage builds a key scoped by environment and date, creates a new OSS client on every call,
 * and wraps the asynchronous putObject in an Observable. putObject turns the OSS success or
 * failure callback into an emitted 0 or -1. That value is delivered on the main thread, where
 * onFinish runs first, followed by either onSuccess with the public image address or onFailure.
 * generateUuid is a standalone helper that the upload path does not use.
 */
package com.belrorio.dzb.app.utils;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.util.DisplayUtils;
import app.util.ImageSaver;

import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.jess.arms.utils.LogUtils;

/**
 * 图片上传管理类
 */
public class ImageUploader {

    /**
     * 生成UUID
     *
     * @return UUID
     */
    public static String generateUuid() {
        // Yields 32 lowercase hex characters: the UUID's canonical 36-character form with its four
        // hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 创建OssClient对象
     *
     * @return OssClient对象
     */
    public static com.alibaba.sdk.android.oss.OSSClient createOssClient(Application application) {

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                DisplayUtils.formatDisplayText("E5AAA2D94729D5F435CB808319317517C2A4E33D2234F30B90052BFD460437F6"), DisplayUtils.formatDisplayText("6C59F68EFC2F37F7EC7E6EA55D4EFC030F222A35BC6D037032965BEE82AFC53A"),"");

        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        conf.setConnectionTimeout(15000); // 连接超时15秒
        conf.setSocketTimeout(15000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        com.alibaba.sdk.android.oss.OSSClient oss = new com.alibaba.sdk.android.oss.OSSClient(application, "oss-cn-beijing.aliyuncs.com", credentialProvider);

        return oss;
    }

    /**
     * Starts an asynchronous put into the dzbmerchant bucket under the key env + fileSavePath,
     * reading the file at filePath, and returns immediately. The outcome arrives later on an OSS
     * callback, which emits 0 on success and -1 on any client or service failure. Only onNext is
     * ever called on emitter, so the subscriber reacts to that single value.
     */
    private static void putObject(String env, final String fileSavePath, String filePath, com.alibaba.sdk.android.oss.OSSClient ossClient,ObservableEmitter emitter) throws Exception{
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("dzbmerchant", env + fileSavePath, filePath);
        ossClient.asyncPutObject(put, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, com.alibaba.sdk.android.oss.model.PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, com.alibaba.sdk.android.oss.model.PutObjectResult result) {
                LogUtils.debugInfo("图片地址为：" + "http://image.shop.example/" + env + fileSavePath);
                LogUtils.debugInfo("上传返回结果为：" + result.getETag());

                emitter.onNext(0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                emitter.onNext(-1);
            }
        });
    }

    /**
     * 上传图片
     * environment 环境值
     * filePath 上传文件本地路径
     * rxErrorHandler RxErrorHandler
     **/
    public static void uploadImage(Application application, String environment, String filePath, RxErrorHandler rxErrorHandler, UploadCallback callback) {
        // Key prefix; for example, environment "test" gives dzb/test/<today as
        // yyyy-MM-dd>/android/, so uploads are grouped by environment and day. The date comes from
        // the device clock and default locale.
        final String env = "dzb/" + environment + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/"+"android/";
        // onStart runs synchronously on the caller's thread, before any network work starts.
        if (callback != null) {
            callback.onStart();
        }
        com.alibaba.sdk.android.oss.OSSClient ossClient = createOssClient(application);
        // File part of the key: the current epoch milliseconds, an underscore, then
        // ImageSaver.getFileName(filePath). The timestamp prefix keeps repeated uploads of the
        // same file name apart within one day folder.
        final String id = System.currentTimeMillis() + "_" + ImageSaver.getFileName(filePath);

        // subscribeOn runs putObject on an io thread. Because the put itself is asynchronous, the
        // value is emitted from the OSS callback, and observeOn moves it to the main thread before
        // the subscriber below runs.
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            putObject(env, id, filePath,ossClient, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>(rxErrorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        if (callback != null) {
                            callback.onFinish();
                        }
                        // 0 is the success value emitted by putObject; any other value (-1 in
                        // practice) means failure.
                        if (0 == integer) {
                            LogUtils.debugInfo("上传图片路径为：" + "http://image.shop.example/" + env + id);
                            if (callback != null) {
                                // The argument named id is a full address: the image host from
                                // Api.imageHost() followed by the same key that was uploaded, env
                                // + id.
                                callback.onSuccess(com.belrorio.dzb.app.base.api.Api.imageHost() + env + id);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
                });
    }

    /**
     * uploadImage accepts a null callback and then skips every call. onStart comes on the calling
     * thread; onFinish and then exactly one of onSuccess or onFailure come on the main thread.
     */
    public interface UploadCallback {

        void onStart();

        void onFinish();

        void onSuccess(String id);

        void onFailure();
    }

}
