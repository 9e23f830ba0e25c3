/*
 * Handles images on local storage: creating directories, taking a file name from a path, resolving
 * a Uri to a file path, and saving a Bitmap to shared storage. saveBitmap picks the route by SDK
 * level. From Android R it inserts a pending MediaStore entry, writes through the resolver, then
 * publishes it. Earlier versions write a file under the external storage root and ask the media
 * scanner to index it. Both routes return the compress result, or false after an IOException.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageSaver {

    /**
     * 指定目录存在，不存在即创建
     */
    public static String ensureDirectory(String destDirectory) {
        // Null or empty input gives ""; otherwise the input path is returned as is once creation
        // has been attempted.
        if (TextUtils.isEmpty(destDirectory)) {
            return "";
        }
        File file = new File(destDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return destDirectory;
    }

    /**
     * 获取文件名称，包含文件后缀名
     */
    public static String getFileName(String path) {
        // Returns the text after the last "/": "a/b/c.jpg" gives "c.jpg", a trailing slash gives
        // "", and a path with no slash gives null.
        int start = path.lastIndexOf("/");
        int end = path.length();
        if (start != -1 && end != -1) {
            return path.substring(start + 1, end);
        }
        return null;
    }

    /**
     * Uri转实体路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String cursorPath = null;
        // A Uri without a scheme or with the file scheme already holds the path. A content Uri is
        // resolved through the DATA column, and any other scheme returns null.
        if (scheme == null) {
            cursorPath = uri.getPath();
        } else if ("file".equalsIgnoreCase(scheme)) {
            cursorPath = uri.getPath();
        } else if ("content".equalsIgnoreCase(scheme)) {
            // content://media/external/images/media/139469
            // content://media/external/audio/media/1633
            String[] proj = {MediaStore.Images.Media.DATA};// 列表
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // The path stays null when the provider returns no row or no DATA column; the
                    // cursor is closed either way.
                    if (index > -1) {
                        cursorPath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return cursorPath;
    }

    /**
     * 保存图片到文件目录
     */
    public static boolean saveBitmap(Context context, Bitmap bmp) {
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.R){
            return saveBitmapToMediaStore(context,bmp);
        }else{
            return saveBitmapLegacy(context, bmp);
        }
    }

    private static boolean saveBitmapLegacy(Context context, Bitmap bmp){
        // Writes into a "dzb" folder at the external storage root, where mkdir creates only that
        // last level. Files are named by the current millisecond.
        String imagesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dzb";
        File appDir = new File(imagesDir);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 60; the stream is flushed and closed before the broadcast so the
            // scanner reads a complete file.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // The scan broadcast makes the new file visible to gallery apps on these older
            // versions.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return isSuccess ? true : false;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    @RequiresApi(api = Build.VERSION_CODES.R)
    private static boolean saveBitmapToMediaStore(Context context, Bitmap bmp) {
        long imageCollectionTime = System.currentTimeMillis();
        String fileName = String.format("dzb%s.png",
                new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(imageCollectionTime)));
        ContentValues contentDetails = new ContentValues();
        contentDetails.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "dzb");
        contentDetails.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentDetails.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        contentDetails.put(MediaStore.Images.Media.DATE_ADDED, imageCollectionTime / 1000);
        contentDetails.put(MediaStore.Images.Media.DATE_MODIFIED, imageCollectionTime / 1000);
        contentDetails.put(MediaStore.Images.Media.DATE_EXPIRES, (imageCollectionTime + DateUtils.DAY_IN_MILLIS) / 1000);
        // IS_PENDING hides the entry from other apps while it is written, and DATE_EXPIRES one day
        // ahead lets the system drop it if it is never published. The date columns are in seconds,
        // hence the division by 1000.
        contentDetails.put(MediaStore.Images.Media.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri imagesContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri imageMediaStoreUri = resolver.insert(imagesContentUri, contentDetails);
        try {
            OutputStream outputStream = resolver.openOutputStream(imageMediaStoreUri);
            boolean isCompressSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
            outputStream.flush();
            outputStream.close();
            // After the stream is closed, one update clears IS_PENDING and the expiry to publish
            // the image.
            contentDetails.clear();
            contentDetails.put(MediaStore.Images.Media.IS_PENDING, 0);
            contentDetails.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(imageMediaStoreUri, contentDetails, null, null);
            return isCompressSuccess ? true : false;
        } catch (IOException e) {
            // On a write failure the inserted entry is deleted, so no half-written pending image
            // remains.
            resolver.delete(imageMediaStoreUri, null);
            e.printStackTrace();
        }
        return false;
    }
}
