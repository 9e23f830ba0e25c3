/*
 * Writes a 60x40 PNG into the app's cache directory and starts ClipImageActivity directly with
 * that file's Uri as intent data. It then taps done and checks that the result carries an
 * "imagePath" to a 40x40 file.
 */
package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.ClipImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The avatar clip screen, as Settings starts it for a result with the picture's Uri: it answers with the clipped file's path. */
@RunWith(RobolectricTestRunner.class)
public class ClipImageTest {
    @Test
    public void clippedSquareComesBackAsImagePath() throws Exception {
        // A phone-like device: the app's emulator check, which stays in force, would close the app otherwise.
        AppHost host = AppHost.start();
        // The photo goes into the app's cache directory, and Uri.fromFile gives the activity a
        // file: Uri to read it from.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipImageActivity.class).setData(Uri.fromFile(photo));
        // setup() runs the activity through create, start and resume, so its views exist before
        // the tap.
        Activity clip = Robolectric.buildActivity(ClipImageActivity.class, intent).setup().get();
        AppHost.tap(clip.findViewById(R.id.btn_clip_done));
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        String path = shadowOf(clip).getResultIntent().getStringExtra("imagePath");
        assertTrue(new File(path).isFile());
        Bitmap clipped = BitmapFactory.decodeFile(path);
        // The clip is a square taken at the source's shorter side: 60x40 becomes 40x40.
        assertEquals(40, clipped.getWidth());
        assertEquals(40, clipped.getHeight());
        host.stop();
    }
}
