package com.belrorio.dzb.account;

import static com.belrorio.dzb.account.PasswordScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.IdentifyIdCardActivity;
import com.belrorio.dzb.mvp.ui.activity.WXAuthActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Real-name authentication (after registering) and the WeChat channel authorisation (reached by its intent only). */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    private static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn(MOBILE);
        UserEntity.setUser(new com.google.gson.Gson().fromJson("{\"mobile\":\"13800000001\",\"channelFlowPathConfig\":[\"merchantRegisterLicense\"]}", UserEntity.class));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void realNameFindsTheCardsBankButWaitsForTheIdCardPhotos() {
        Bundle extras = new Bundle();
        extras.putInt("type", 2);
        Activity screen = AppHost.open(IdentifyIdCardActivity.class, extras).get();
        assertTrue(AppHost.texts(screen).contains(MOBILE));
        type(screen, R.id.et_real_name, "王磊");
        type(screen, R.id.et_id_card, "330102198801011234");
        screen.findViewById(R.id.et_bank_number).requestFocus();
        type(screen, R.id.et_bank_number, "6222021234567890123");
        // Leaving the card field looks its bank up by the BIN.
        screen.findViewById(R.id.et_real_name).requestFocus();
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(AppHost.texts(screen).contains("中国工商银行"));
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        type(screen, R.id.et_phone_code, host.server.state.lastSmsCode(MOBILE, "authname"));
        // Without both ID card photos (taken through the capture screen and read by the server's OCR) no submit.
        assertFalse(screen.findViewById(R.id.btn_next_step).isEnabled());
        assertNull(host.server.state.account(MOBILE).get("authStatus"));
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
        Map<String, Object> wx = host.server.state.list("channelApplies").get(0);
        assertEquals(2, ((Number) wx.get("applyStatus")).intValue());
        // The screen reloads five seconds after the sync.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(AppHost.texts(screen).contains("认证成功"));
    }
}
