/*
 * Image helpers for encoding and shrinking pictures and for building signed image URLs. toBase64
 * JPEG-encodes a bitmap, lowering quality until it fits 3 MB, and returns Base64 without line
 * breaks. compressFile first runs the file through Compressor. Only if the result is still over
 * the target does it redraw and re-encode at falling quality via compressBitmap, overwriting the
 * compressed file.
 */
package com.belrorio.dzb.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Base64;

import com.blankj.utilcode.util.LogUtils;
import com.belrorio.dzb.app.base.api.Api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import id.zelory.compressor.Compressor;

import app.util.CryptoUtils;



public class ImageUtils {

    public static String toBase64(Bitmap bitmap){
        // Stays null and is returned as null when bitmap is null or an IOException occurs.
        String bitBase64 = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();

                int options = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                com.jess.arms.utils.LogUtils.debugInfo(">>>>>>>>>>>>>>>>>  time: "+System.currentTimeMillis());
                // Quality steps through 90, 80, ... 0 while the output exceeds 3 * 1024 KB. The
                // loop also ends after encoding at quality 0, so the result can still be larger
                // than 3 MB.
                while (baos.toByteArray().length /1024 > 3 * 1024 && options > 0){    //循环判断如果压缩后图片是否大于3M,大于继续压缩
                    baos.reset();  //重置baos即让下一次的写入覆盖之前的内容
                    options -= 10; //图片质量每次减少10
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

                }

                com.jess.arms.utils.LogUtils.debugInfo(">>>>>>>>>>>>>>>>>  length: "+ baos.toByteArray().length +"  options：" + options
                +" width："+bitmap.getWidth()+" height："+bitmap.getHeight());

                com.jess.arms.utils.LogUtils.debugInfo(">>>>>>>>>>>>>>>>>  end_time: "+System.currentTimeMillis());


                baos.flush();
                baos.close();

                // Closing a ByteArrayOutputStream has no effect, so its bytes are still readable
                // after close.
                byte[] bitmapBytes = baos.toByteArray();
                bitBase64 = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitBase64;
    }

    /**
     * 压缩的 文件
     *
     * @param compressMaxSize 压缩的目标大小(字节bit)
     */
    @SuppressLint("DefaultLocale")
    public static String compressFile(String path, long compressMaxSize, Context context) {
        // compressMaxSize is compared against file lengths, so it is in bytes. Quality 80 is
        // chosen only when the original is larger than the target; either way the image is limited
        // to 3800 by 3800.
        File file = new File(path);
        double currentSize = Long.valueOf(file.length()).doubleValue();
        //压缩成原来的 0.8
        File fileCompress = new Compressor.Builder(context)
                .setQuality(currentSize > compressMaxSize ? 80 : 100) //压缩比率
                .setMaxWidth(3800.0F)//设定宽度
                .setMaxHeight(3800.0F)//设定高度
                .build()
                .compressToFile(file);
        long currentCompressSize = fileCompress.length();
        // Only output strictly below the target returns the Compressor file unchanged; an equal
        // size falls through to the re-encode loop.
        if (currentCompressSize < compressMaxSize) {
            return fileCompress.getAbsolutePath();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(fileCompress.getAbsolutePath(), options);
        // decodeFile fills outWidth and outHeight, so the redraws below keep the compressed file's
        // pixel size.
        int width = options.outWidth;
        int height = options.outHeight;

        //原来初始压缩比率
        int quality = 90;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap currentBitmap = compressBitmap(bitmap, width, height, baos, quality);

        int count = 0;
        // Each pass redraws the previous result, recycles it, and encodes at 80, 70, ... 0 until
        // the bytes fit. For example, a target of 500000 with outputs of 700000, 560000 and 450000
        // stops at quality 70 with count 2.
        while (baos.size() > compressMaxSize && quality > 0) {
            count++;
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            quality -= 10;// 图片质量每次减少10
            currentBitmap = compressBitmap(currentBitmap, width, height, baos, quality);

        }
        LogUtils.i(">>>>>>>>>>>>>>   count = " +count);
        try {
            FileOutputStream fos = new FileOutputStream(fileCompress);
            // Overwrites the Compressor output file with the last encoding. On a write failure the
            // exception is only printed, and the same path is still returned.
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileCompress.getAbsolutePath();

    }

    /**
     * 压缩图片
     */
    private static Bitmap compressBitmap(Bitmap bitmap, int width, int height, ByteArrayOutputStream baos, int quality) {
        //压缩图片
        Bitmap targetBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBmp);
        Rect dst = new Rect(0, 0, targetBmp.getWidth(), targetBmp.getHeight());
        // A null source rect draws the whole bitmap scaled into the target. The input is recycled
        // afterwards, so callers must use only the returned bitmap.
        canvas.drawBitmap(bitmap, null, dst, null);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Appends to baos; callers reset it between passes.
        targetBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        return targetBmp;
    }

    /**
     * Appends timestamp, clientFlag and sign to src on the image host. sign is the digest of the
     * query digest plus a fixed key. time is read once so the signed timestamp matches the one in
     * the URL.
     */
    public static String buildImageUrl(String src){

        String time = String.valueOf(System.currentTimeMillis());
        String signStr1 = "timestamp="+time+"&clientFlag=android";
        String sign1 = CryptoUtils.md5(signStr1);
        String sign = CryptoUtils.md5(sign1 + "IMAGE_SIGN_KEY_PLACEHOLDER");
        // The URL carries the same time value and query order that was signed, with sign appended
        // last. For example, time 1000 signs "timestamp=1000&clientFlag=android".
        String image_url = Api.imageHost() + src +"?timestamp="+time+"&clientFlag=android&sign=" + sign;

        return image_url;
    }





}
