/*
 * Stand-in for the bluemoon card OCR library (no published coordinates): the card capture screen.
 * The camera's picture is what a caller hands in (handInCapturedImage); a taken or picked picture is
 * saved as a JPEG in the "url" folder and returned with RESULT_OK under the extra "imagePath".
 */
package cn.com.bluemoon.cardocr.lib.base;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BaseCaptureActivity extends Activity {
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    private static final int REQUEST_ALBUM = 0x0CA1;

    private static byte[] capturedImage;

    /** The opened camera, null while paused or when none could be opened. */
    protected Camera camera;
    /** The "cardType" extra. */
    protected CardType cardType;
    /** The "title" extra: a string resource, 0 when not given. */
    protected int titleRes;
    /** The "url" extra: the folder the picture is saved in. */
    protected String saveDir;

    public abstract int getLayoutId();

    public abstract void initCustomView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cardType = (CardType) intent.getSerializableExtra("cardType");
        titleRes = intent.getIntExtra("title", 0);
        saveDir = intent.getStringExtra("url");
        if (saveDir == null) {
            saveDir = new File(getFilesDir(), "cardocr").getPath();
        }
        setContentView(getLayoutId());
        initCustomView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /** Turns the camera's torch on or off. */
    public void setFlashOn(boolean open) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /** Takes the picture the camera sees; nothing happens while no picture was handed in. */
    public void takePicture() {
        byte[] jpeg = takeCapturedImage();
        if (jpeg != null) {
            finishWithImage(saveImage(jpeg));
        }
    }

    /** Lets the user pick a picture from the gallery instead. */
    public void openAlbum() {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        finishWithImage(saveImage(readUri(data.getData())));
    }

    /** Hook: the JPEG picture the camera will give to the next takePicture. */
    public static synchronized void handInCapturedImage(byte[] jpeg) {
        capturedImage = jpeg;
    }

    static synchronized byte[] takeCapturedImage() {
        byte[] jpeg = capturedImage;
        capturedImage = null;
        return jpeg;
    }

    File saveImage(byte[] jpeg) {
        File dir = new File(saveDir);
        File file = new File(dir, "card_" + System.currentTimeMillis() + ".jpg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(jpeg);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot save the card picture", e);
        }
        return file;
    }

    private byte[] readUri(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the picked picture", e);
        }
    }

    void finishWithImage(File file) {
        Intent result = new Intent();
        result.putExtra(EXTRA_IMAGE_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }
}
