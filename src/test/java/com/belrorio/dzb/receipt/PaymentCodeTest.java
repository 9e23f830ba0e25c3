/*
 * Drives the payment-code screen through the shared app host. Each test starts the host, signs in
 * one account, opens the screen with a store id and name in its extras, and stops the host
 * afterwards. One test checks that a known store's name is shown without a toast, and that an
 * unknown id brings a refusal toast. The other test taps save and inspects what the content
 * resolver received: the gallery row's fields, the image bytes, the image's size and the QR text
 * it carries. The saved image is decoded with Qr, so the card must be drawn with real graphics.
 */
package com.belrorio.dzb.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.PaymentCodeActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

/** The store's static payment code, opened as the store list opens it (storeId, storeName). */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own started host and signed-in account, which tearDown releases
        // again.
        host = AppHost.start();
        host.signIn("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * The extras are keyed as the store list passes them, with the id as an int and the name as a
     * string.
     */
    private static Activity open(int storeId, String storeName) {
        Bundle extras = new Bundle();
        extras.putInt("storeId", storeId);
        extras.putString("storeName", storeName);
        return AppHost.open(PaymentCodeActivity.class, extras).get();
    }

    @Test
    public void aStoresCodeLoadsAndAnUnknownStoreIsRefused() throws Exception {
        Activity code = open(12, "青禾便利店(湖滨店)");
        assertEquals("青禾便利店(湖滨店)", ((TextView) code.findViewById(R.id.tv_payment_code_merchant_name)).getText().toString());
        assertNull(AppHost.lastToast());
        // Store 99 is not one the server knows, so the screen answers with the refusal toast
        // instead of a name.
        open(99, "");
        assertEquals("门店不存在", AppHost.lastToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savingWritesTheCodeCardToTheGalleryAsAJpeg() throws Exception {
        // The write permission is granted before the screen opens, because saving to the gallery
        // needs it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver gallery = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The resolver numbers inserts from this seed. The stream is registered at the images uri
        // with id 1, so the bytes the app writes to the row it inserts collect in written.
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), written);
        Activity code = open(12, "青禾便利店(湖滨店)");
        // One second of runtime lets the screen load its code before save is tapped. The second
        // run lets the save finish and show its toast.
        AppHost.run(Duration.ofSeconds(1));
        AppHost.tap(code.findViewById(R.id.tv_payment_code_save));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("保存成功", AppHost.lastToast());

        ContentValues entry = gallery.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        assertEquals("Pictures/dzb", entry.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(entry.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("dzb\\d{8}-\\d{6}\\.png"));
        // The row is inserted pending and the later update clears the flag, which is how
        // MediaStore hides an image until its bytes are complete.
        assertEquals(1, (int) entry.getAsInteger(MediaStore.Images.Media.IS_PENDING));
        assertEquals(0, (int) gallery.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.Images.Media.IS_PENDING));
        byte[] image = written.toByteArray();
        // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the written bytes are a
        // JPEG.
        assertEquals(0xFF, image[0] & 0xFF);
        assertEquals(0xD8, image[1] & 0xFF);
        Bitmap saved = BitmapFactory.decodeByteArray(image, 0, image.length);
        View card = code.findViewById(R.id.ll_payment_code_qr_root);
        // The saved bitmap has the laid-out size of the card view, so the whole card is rendered,
        // not only the QR image.
        assertEquals(card.getWidth(), saved.getWidth());
        assertEquals(card.getHeight(), saved.getHeight());
        // The decoded text ends with the merchant's sn read from server state, followed by the
        // store id 12 passed in the extras.
        assertEquals("https://pay.merchant.example/store/" + host.server.state.object("merchant").get("merchantSn") + "/12", Qr.read(saved));
    }
}
