/*
 * Tests the real-name authentication screen and WXAuthActivity against the server that AppHost
 * runs. Before each test the test mobile is signed in, and the app's current user is replaced by
 * one parsed from JSON that carries a channelFlowPathConfig list. Screens are then opened directly
 * by intent. ID card photos go through photograph, which drives the capture screen and hands its
 * result back to the identify screen by hand with receiveResult. Assertions check both the
 * screen's texts and the server state: accounts, stored files and channel applies.
 */
package com.belrorio.dzb.account;

import static com.belrorio.dzb.account.PasswordScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.os.Looper;
import android.graphics.Bitmap;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.CustomImageViewerPopupView;
import com.belrorio.dzb.mvp.ui.activity.IdentifyIdCardActivity;
import com.belrorio.dzb.mvp.ui.activity.WXAuthActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.com.bluemoon.cardocr.lib.base.BaseCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** Real-name authentication with ID card photos (after registering) and the WeChat channel authorisation (reached by its intent only). */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    /**
     * The same mobile appears in the user JSON of setUp, and it is the key used for every
     * server-state lookup in these tests.
     */
    private static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn(MOBILE);
        // Gson fills only mobile and channelFlowPathConfig; every other UserEntity field keeps its
        // default.
        UserEntity.setUser(new com.google.gson.Gson().fromJson("{\"mobile\":\"13800000001\",\"channelFlowPathConfig\":[\"merchantRegisterLicense\"]}", UserEntity.class));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** A side of the ID card photographed through the capture screen (the camera sees a width x height picture). */
    private static void photograph(Activity identify, int side, int width, int height) throws Exception {
        // The capture screen must open within 3 seconds of the tap, otherwise capture is null and
        // the next calls throw.
        AppHost.tap(identify.findViewById(side));
        ActivityController<? extends Activity> capture = AppHost.next(Duration.ofSeconds(3));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Only the picture's size matters here: a blank 1600x1000 JPEG is read by the server,
        // while 480x300 is refused.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The picture is handed in before the shutter tap, so the capture screen has something to
        // answer with.
        BaseCaptureActivity.handInCapturedImage(jpeg.toByteArray());
        AppHost.tap(capture.get().findViewById(R.id.btn_take_picture));
        AppHost.run(Duration.ofSeconds(1));
        // The capture's result code and result intent are delivered to the identify screen
        // together with the intent that started the capture, then 2 seconds of run time let the
        // upload and the server's reply finish.
        shadowOf(identify).receiveResult(capture.getIntent(), shadowOf(capture.get()).getResultCode(), shadowOf(capture.get()).getResultIntent());
        AppHost.run(Duration.ofSeconds(2));
    }

    private Activity realName() {
        Bundle extras = new Bundle();
        // The screen takes its mode from the "type" extra; CardCaptureTest opens it the same way,
        // with 2.
        extras.putInt("type", 2);
        return AppHost.open(IdentifyIdCardActivity.class, extras).get();
    }

    @Test
    public void authenticatesWithIdCardPhotosAndACard() throws Exception {
        Activity screen = realName();
        // The signed-in mobile is already shown before any photo is taken.
        assertTrue(AppHost.texts(screen).contains(MOBILE));
        photograph(screen, R.id.rl_idcard_front, 1600, 1000);
        // The server's OCR read the card's front: name and ID number.
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("王磊"));
        assertTrue(texts.contains("330102198801011234"));
        photograph(screen, R.id.rl_idcard_back, 1600, 1000);
        // Focus is put on the card field first, so that moving it to the name field below counts
        // as leaving the card field.
        screen.findViewById(R.id.et_bank_number).requestFocus();
        type(screen, R.id.et_bank_number, "6222021234567890123");
        // Leaving the card field looks its bank up by the BIN.
        screen.findViewById(R.id.et_real_name).requestFocus();
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(AppHost.texts(screen).contains("中国工商银行"));
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        // The code is read back from server state under the scene "authname", so the test types
        // exactly what was issued.
        type(screen, R.id.et_phone_code, host.server.state.lastSmsCode(MOBILE, "authname"));
        assertTrue(screen.findViewById(R.id.btn_next_step).isEnabled());
        AppHost.tap(screen.findViewById(R.id.btn_next_step));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("实名认证成功", AppHost.lastToast());
        Map<String, Object> account = host.server.state.account(MOBILE);
        assertEquals("王磊", account.get("realname"));
        assertEquals("330102198801011234", account.get("idCard"));
        assertEquals(1, account.get("authStatus"));
        // Both sides were uploaded: exactly two stored files end in -idcard.jpg.
        assertEquals(2, host.server.files.keySet().stream().filter(name -> name.endsWith("-idcard.jpg")).count());
    }

    @Test
    public void aPhotoTooSmallToReadIsRefused() throws Exception {
        Activity screen = realName();
        // At 480x300 the front is refused: a toast appears and the ID number never reaches the
        // screen.
        photograph(screen, R.id.rl_idcard_front, 480, 300);
        assertEquals("请上传正确的身份证", AppHost.lastToast());
        assertFalse(AppHost.texts(screen).contains("330102198801011234"));
    }

    @Test
    public void weChatAuthorisationIsSyncedFromTheChannel() {
        Activity screen = AppHost.open(WXAuthActivity.class, null).get();
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("未认证"));
        assertTrue(texts.contains("子商户号：1600000001"));
        assertTrue(texts.contains("杭州青禾商贸有限公司"));
        AppHost.tap(screen.findViewById(R.id.ll_auth_sync));
        AppHost.run(Duration.ofSeconds(1));
        // The first channel apply is the one this screen shows; the sync tap sets its applyStatus
        // to 2 on the server.
        Map<String, Object> wx = host.server.state.list("channelApplies").get(0);
        assertEquals(2, ((Number) wx.get("applyStatus")).intValue());
        // The screen reloads five seconds after the sync.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(AppHost.texts(screen).contains("认证成功"));
    }

    /** The second channel tile asks the server for the Alipay application (channel 1) and shows it. */
    @Test
    public void theSecondChannelTileShowsTheAlipayApplication() {
        Activity screen = AppHost.open(WXAuthActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.fl_wx_auth_channel_2_root));
        AppHost.run(Duration.ofSeconds(1));
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("子商户号：2088000000000001"));
        assertTrue(texts.contains("报备失败"));
        assertTrue(texts.contains("失败原因：营业执照照片不清晰"));
    }

    @Test
    public void weChatAuthorisationCopiesTheSubMerchantNumberAndShowsTheLicence() {
        Activity screen = AppHost.open(WXAuthActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.tv_wx_auth_sub_merchant_no_copy));
        assertEquals("复制成功", AppHost.lastToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the number, without the "子商户号：" label that the screen shows.
        assertEquals("1600000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppHost.tap(screen.findViewById(R.id.ll_wx_auth_business_license));
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The popup is taken to be the decor view's last child, the one added most recently by the
        // licence tap.
        View popup = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(popup instanceof CustomImageViewerPopupView && ((CustomImageViewerPopupView) popup).isShow());
    }
}
