package com.belrorio.dzb.app.utils;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.g0_2;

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

import v.f_2;

import y.d_2;

import common.Logger;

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
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 创建OssClient对象
     *
     * @return OssClient对象
     */
    public static s.b_2 createOssClient(Application application) {

        f_2 credentialProvider = new f_2(
                DisplayUtils.formatDisplayText("E5AAA2D94729D5F435CB808319317517C2A4E33D2234F30B90052BFD460437F6"), DisplayUtils.formatDisplayText("6C59F68EFC2F37F7EC7E6EA55D4EFC030F222A35BC6D037032965BEE82AFC53A"),"");

        s.a_2 conf = new s.a_2();
        conf.v(15000); // 连接超时15秒
        conf.y(15000); // socket超时15秒
        conf.w(5); // 最大并发请求数5个
        conf.x(2); // 失败后最大重试次数2次

        s.b_2 oss = new s.b_2(application, "oss-cn-beijing.aliyuncs.com", credentialProvider);

        return oss;
    }

    private static void putObject(String env, final String fileSavePath, String filePath, s.b_2 ossClient,ObservableEmitter emitter) throws Exception{
        // 构造上传请求
        d_2 put = new d_2("dzbmerchant", env + fileSavePath, filePath);
        ossClient.a(put, new t.a_2<d_2, y.e_2>() {
            @Override
            public void b(d_2 request, y.e_2 result) {
                Logger.log("图片地址为：" + "http://image.shop.example/" + env + fileSavePath);
                Logger.log("上传返回结果为：" + result.i());

                emitter.onNext(0);
            }

            @Override
            public void a(d_2 request, ClientException clientException, ServiceException serviceException) {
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
        final String env = "dzb/" + environment + "/" + g0_2.c(new SimpleDateFormat("yyyy-MM-dd")) + "/"+"android/";
        if (callback != null) {
            callback.onStart();
        }
        s.b_2 ossClient = createOssClient(application);
        final String id = System.currentTimeMillis() + "_" + ImageSaver.getFileName(filePath);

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
                        if (0 == integer) {
                            Logger.log("上传图片路径为：" + "http://image.shop.example/" + env + id);
                            if (callback != null) {
                                callback.onSuccess("http://image.shop.example/" + env + id);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
                });
    }

    public interface UploadCallback {

        void onStart();

        void onFinish();

        void onSuccess(String id);

        void onFailure();
    }

}
