/*
 * Plugs into PictureSelector's compression step. Each selected Uri is resolved to a file path
 * through ImageSaver, compressed with one Compressor shared by the whole batch, and reported to
 * the callback as a source and compressed path pair, in input order.
 */
package util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import app.util.ImageSaver;
import id.zelory.compressor.Compressor;

/**
 * PictureSelector's compressor for photos: each image is scaled to fit 1080x1920 and re-encoded
 * as JPEG at quality 80; one that cannot be read or compressed gets a null compressed path.
 */
public class ImageCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Built once per batch because its settings are the same for every image.
        Compressor compressor = new Compressor.Builder(context)
                .setMaxWidth(1080f)
                .setMaxHeight(1920f)
                .setQuality(80)
                .build();
        for (Uri uri : source) {
            String srcPath = ImageSaver.getPathFromUri(context, uri);
            String compressPath = null;
            // A Uri that ImageSaver cannot map to a path skips compression and is reported with
            // both paths null.
            if (srcPath != null) {
                try {
                    compressPath = compressor.compressToFile(new File(srcPath)).getAbsolutePath();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            // Reached on failure as well, so the callback hears about every Uri, even one whose
            // compression threw a RuntimeException.
            call.onCallback(srcPath, compressPath);
        }
    }
}
