/*
 * Exercises the mini-program flow for a signed-in user. The app downloads the package served by
 * host.server, releases it to DCUniMPSDK, and opens it with a redirect path plus the user's token
 * and mobile as arguments. One test reaches it through a home banner after launch. The other
 * reaches it through the terminal manage screen's right toolbar button and then answers the
 * mini-program's events: a token request, a camera request that returns a photo as MessageBase64,
 * and a login request that closes it and clears the token.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.MiniAppManager;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalManageActivity;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import com.luck.picture.lib.basic.PictureSelector;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant mini-program: its package comes from the server stand-in, the DCloud host opens it with the user's data. */
@RunWith(RobolectricTestRunner.class)
public class MiniAppTest {
    /** seed-service.json: the mini-program's edition 1.0.1, served as this package. */
    private static final String PACKAGE = "__UNI__D2B7A10_v1.0.1.wgt";
    /**
     * APP_ID is the package name without its version suffix. The downloaded file is stored as
     * APP_ID + ".wgt" in the wgt directory, not under the name PACKAGE.
     */
    private static final String APP_ID = "__UNI__D2B7A10";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // Signing in with this mobile matters because the opened mini-program's arguments must
        // carry this mobile and UserEntity's token, and the login event later clears that token.
        host.signIn("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * Returns the most recently opened mini-program. With nothing opened it asks for index -1 and
     * throws IndexOutOfBoundsException, so call it only after an open is expected.
     */
    private static DCUniMPSDK.OpenedUniMP lastOpened() {
        List<DCUniMPSDK.OpenedUniMP> opened = DCUniMPSDK.getInstance().openedUniMPs();
        return opened.get(opened.size() - 1);
    }

    /** Main fetches the newer package as it starts; a home banner of service type 5 opens it at the banner's page. */
    @Test
    public void homeBannerOpensTheDownloadedMiniProgramWithTheUsersData() throws Exception {
        // Adds a banner with serviceType 5 whose extendedField JSON carries a url. The assertions
        // below expect that url to become the opened mini-program's redirectPath.
        host.server.state.list("banners").add(Map.of("id", 2, "title", "帮助中心", "image", "banner/help.png", "type", 1,
                "sort", 1, "isShow", 1, "isLogin", 1, "serviceType", 5, "extendedField", "{\"url\":\"/pages/help/help\"}"));
        AppHost.launch();
        Activity main = AppHost.next(Duration.ofSeconds(5)).get();
        assertEquals(MainActivity.class, main.getClass());
        // Two seconds let the startup download finish before the saved file is compared byte for
        // byte with the served package.
        AppHost.run(Duration.ofSeconds(2));
        assertArrayEquals(host.server.files.get(PACKAGE),
                Files.readAllBytes(new File(MiniAppManager.getWgtDir(main), APP_ID + ".wgt").toPath()));
        // The last released appid, not merely any earlier one, must be APP_ID, which ties the
        // release to this download.
        List<String> released = DCUniMPSDK.getInstance().releasedAppids();
        assertEquals(APP_ID, released.get(released.size() - 1));

        // The banner view's first child is taken as its pager, and the pager's first child as the
        // banner just added. With one banner in state, that child is the help banner.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        // Counting before the tap makes the check about exactly one new open, whatever
        // mini-programs were opened earlier.
        int before = DCUniMPSDK.getInstance().openedUniMPs().size();
        AppHost.tap(pager.getChildAt(0));
        AppHost.run(Duration.ofSeconds(2));
        assertEquals(before + 1, DCUniMPSDK.getInstance().openedUniMPs().size());
        DCUniMPSDK.OpenedUniMP mp = lastOpened();
        assertEquals(APP_ID, mp.appid);
        assertEquals("/pages/help/help", mp.configuration.redirectPath);
        assertEquals(UserEntity.getToken(), mp.configuration.arguments.getString("token"));
        assertEquals("13800000001", mp.configuration.arguments.getString("mobile"));
        assertTrue("the loading splash showed and closed", mp.splashView.findViewById(R.id.iv_dialog_loading_gif) != null && mp.splashClosed);
    }

    /** 设备商城 downloads the package itself; the mini-program asks for the token and a photo, then sends the user to login. */
    @Test
    public void deviceMallOpensTheMiniProgramAndAnswersItsEvents() throws Exception {
        Activity manage = AppHost.open(TerminalManageActivity.class, null).get();
        AppHost.tap(manage.findViewById(R.id.toolbar_right));
        AppHost.run(Duration.ofSeconds(2));
        // Here only the file length is compared with the served package, not its bytes.
        assertEquals(host.server.files.get(PACKAGE).length, new File(MiniAppManager.getWgtDir(manage), APP_ID + ".wgt").length());
        DCUniMPSDK.OpenedUniMP mp = lastOpened();
        assertEquals(APP_ID, mp.appid);
        // This path has no leading slash, unlike the banner's url, so it is expected exactly as
        // the screen passes its own route.
        assertEquals("pages/equipmentMall/index", mp.configuration.redirectPath);

        String token = UserEntity.getToken();
        // The callback collects what the app answers. A token request must get exactly one reply,
        // equal to the current token.
        DCUniMPJSCallback reply = new DCUniMPJSCallback();
        assertTrue(DCUniMPSDK.getInstance().handInEvent(APP_ID, "Message-event", "{\"msg\":\"token\"}", reply));
        assertEquals(List.of(token), reply.replies());

        // Camera and storage permissions are granted first. The JPEG is written to the external
        // files dir and queued with handInCameraFile, so the picker returns it when the camera
        // event arrives.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(manage.getExternalFilesDir(null), "IMG_0002.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PictureSelector.handInCameraFile(photo.getPath());
        // The Native-event payload is JSON whose msg field is itself a JSON string, hence the
        // doubled escaping. Its page goToCamera and type license select the photo request.
        DCUniMPSDK.getInstance().handInEvent(APP_ID, "Native-event", "{\"msg\":\"{\\\"page\\\":\\\"goToCamera\\\",\\\"type\\\":\\\"license\\\"}\"}", null);
        AppHost.run(Duration.ofSeconds(1));
        // The last sent event must be MessageBase64, echo the type license, and carry a filePath
        // that points to an existing file.
        Object[] sent = mp.sentEvents().get(mp.sentEvents().size() - 1);
        assertEquals("MessageBase64", sent[0]);
        assertEquals("license", ((JSONObject) sent[1]).getString("type"));
        assertTrue("the compressed photo goes back", new File(((JSONObject) sent[1]).getString("filePath")).isFile());

        // The login page event must close the mini-program at once, then open LoginActivity and
        // leave the stored token empty.
        DCUniMPSDK.getInstance().handInEvent(APP_ID, "Native-event", "{\"msg\":\"{\\\"page\\\":\\\"login\\\"}\"}", null);
        assertTrue(mp.isClosed());
        assertEquals(LoginActivity.class, AppHost.next(Duration.ofSeconds(2)).get().getClass());
        assertEquals("", UserEntity.getToken());
    }
}
