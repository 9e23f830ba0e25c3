/*
 * Decodes the image behind the intent's Uri and shows it, and source keeps it for clip. The done
 * button cuts the largest centred square out of it and writes that as a JPEG to the cache
 * directory. The file is then returned as the result. Any failure to open, decode or write ends
 * the screen with RESULT_CANCELED.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.belrorio.dzb.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Crops the picture given as the intent's data to its centre square and returns it: the file's Uri as the result
 * data and its path as the "imagePath" extra.
 */
public class ClipImageActivity extends Activity {

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        // Any exception while opening or decoding takes the same path as an undecodable stream,
        // leaving source null.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_clip_image)).setImageBitmap(source);
        ((Button) findViewById(R.id.btn_clip_cancel)).setOnClickListener(v -> finish());
        ((Button) findViewById(R.id.btn_clip_done)).setOnClickListener(v -> clip());
    }

    private void clip() {
        // The square is as large as the shorter side. For 4000×3000 the side is 3000, the x offset
        // is (4000−3000)/2 = 500 and the y offset is 0. An odd difference rounds down: 1001×1000
        // gives an x offset of 0.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2,
                side, side);
        // The millisecond timestamp gives each crop its own file name in the cache directory.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)).putExtra("imagePath", file.getAbsolutePath()));
        finish();
    }
}
