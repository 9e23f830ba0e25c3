/*
 * Stand-in for HUAWEI Scan Kit (com.huawei.hms:scan, not served): draws real QR codes with ZXing;
 * decoding a picture reports the text a caller handed in, since no scanner engine is here.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {
    private static String[] pictureCodes = new String[0];

    private ScanUtil() {
    }

    /**
     * Draws content as a QR code of width x height pixels (type must include the QR code bit),
     * with the option's logo, if any, a fifth of the size in the middle.
     */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("nothing to draw: content=" + content + ", size=" + width + "x" + height);
        }
        // Only QR codes are drawn, and type is read as a bit mask; Scan Kit's buildBitmap also
        // draws barcodes and other 2D formats.
        if ((type & HmsScan.QRCODE_SCAN_TYPE) == 0) {
            throw new WriterException("only QR codes can be drawn, type " + type);
        }
        Bitmap logo = options == null ? null : options.getQRLogoBitmap();
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 and black on white are fixed here, where Scan Kit takes margin and colours
        // from the option.
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e.getMessage());
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            Bitmap drawn = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int logoWidth = width / 5;
            int logoHeight = height / 5;
            int left = (width - logoWidth) / 2;
            int top = (height - logoHeight) / 2;
            new Canvas(drawn).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
            bitmap = drawn;
        }
        return bitmap;
    }

    /** Reports the codes handed in for the next picture (none when nothing was handed in). */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        // Ignores the bitmap and options and takes and clears the handed-in texts, so after
        // handInPictureCodes("a") one call gives one code and the next an empty array; Scan Kit
        // decodes the picture itself.
        String[] codes;
        synchronized (ScanUtil.class) {
            codes = pictureCodes;
            pictureCodes = new String[0];
        }
        HmsScan[] result = new HmsScan[codes.length];
        for (int i = 0; i < codes.length; i++) {
            result[i] = new HmsScan(codes[i]);
        }
        return result;
    }

    /** Hook: the texts of the codes the next decoded picture shows. */
    public static synchronized void handInPictureCodes(String... codes) {
        pictureCodes = codes == null ? new String[0] : codes.clone();
    }
}
