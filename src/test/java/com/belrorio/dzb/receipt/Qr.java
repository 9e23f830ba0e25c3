/*
 * Decodes the QR code in a bitmap with ZXing and returns its text. The ImageView overload unwraps
 * the view's bitmap and passes it to the bitmap overload.
 */
package com.belrorio.dzb.receipt;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

/** Reads a QR code a screen shows or saved, as a customer's phone would (ZXing). */
final class Qr {
    private Qr() {
    }

    static String read(Bitmap image) throws Exception {
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        // Copies the ARGB pixels row by row with stride w, which is the layout RGBLuminanceSource
        // expects for a w by h image.
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        // TRY_HARDER makes the reader search longer. decode throws when no code is found, which
        // fails the calling test.
        return new QRCodeReader().decode(bits, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    static String read(ImageView view) throws Exception {
        return read(((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
