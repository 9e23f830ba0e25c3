/*
 * Checks the round trip between IdentifyIdCardActivity and CaptureLandActivity. Tapping the front
 * tile must open the landscape capture screen. Pressing its shutter with a handed-in picture must
 * finish it with RESULT_OK and an "imagePath" extra that points at a decodable file. The host is
 * started and a user signed in before each test, and the host is stopped after it.
 */
package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.CaptureLandActivity;
import com.belrorio.dzb.mvp.ui.activity.IdentifyIdCardActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import cn.com.bluemoon.cardocr.lib.base.BaseCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The ID card photo: real-name authentication opens the landscape capture screen, which answers with the card's picture. */
@RunWith(RobolectricTestRunner.class)
public class CardCaptureTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void frontPhotoComesBackAsTheCardsPicture() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("type", 2);
        Activity identify = AppHost.open(IdentifyIdCardActivity.class, extras).get();
        AppHost.tap(identify.findViewById(R.id.rl_idcard_front));
        ActivityController<? extends Activity> next = AppHost.next(Duration.ofSeconds(3));
        // next returns null when nothing opens within 3 seconds; this assert reports that before
        // the class check would throw.
        assertNotNull(next);
        assertEquals(CaptureLandActivity.class, next.get().getClass());
        // What the camera sees (the card-OCR stand-in is handed the picture).
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The picture must be handed in before the shutter tap, because the capture screen answers
        // with whatever it was given.
        BaseCaptureActivity.handInCapturedImage(jpeg.toByteArray());
        Activity capture = next.get();
        AppHost.tap(capture.findViewById(R.id.btn_take_picture));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // The answer is a file path, not image bytes, so the test reads the file back from disk.
        String path = shadowOf(capture).getResultIntent().getStringExtra("imagePath");
        assertTrue(new File(path).isFile());
        Bitmap card = BitmapFactory.decodeFile(path);
        // The saved card may be cropped or scaled, so only an upper bound is checked: it never
        // exceeds the 1600x1200 source.
        assertTrue(card.getWidth() <= 1600 && card.getHeight() <= 1200);
    }
}
