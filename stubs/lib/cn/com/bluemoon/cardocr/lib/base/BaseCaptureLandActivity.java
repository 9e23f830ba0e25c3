/*
 * Stand-in for the bluemoon card OCR library (no published coordinates): the landscape card capture
 * screen. It keeps only the part of the handed-in picture that lies in the on-screen card frame.
 */
package cn.com.bluemoon.cardocr.lib.base;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

public abstract class BaseCaptureLandActivity extends BaseCaptureActivity {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes the picture and crops it to a frame of frameWidth x frameHeight screen pixels centred
     * on a screenWidth x screenHeight screen; nothing happens while no picture was handed in.
     */
    public void takePictureInFrame(int frameWidth, int frameHeight, int screenWidth, int screenHeight) {
        byte[] jpeg = takeCapturedImage();
        if (jpeg == null) {
            return;
        }
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (picture == null) {
            throw new IllegalStateException("the handed-in picture is not an image");
        }
        int width = Math.min(picture.getWidth(), Math.max(1, frameWidth * picture.getWidth() / Math.max(1, screenWidth)));
        int height = Math.min(picture.getHeight(), Math.max(1, frameHeight * picture.getHeight() / Math.max(1, screenHeight)));
        Bitmap card = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        finishWithImage(saveImage(out.toByteArray()));
    }
}
