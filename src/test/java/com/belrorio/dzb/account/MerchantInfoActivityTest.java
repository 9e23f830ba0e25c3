/*
 * Tests MerchantInfoActivity opened without extras. Setup signs in a user with a merchantSn and
 * resets the server account's isSignContract and faceStatus to 0. sign() opens the screen, checks
 * that it shows the unsigned state, requests the merchantSign code and types either that code or a
 * different one before submitting. After a good signing the face check is finished by calling the
 * SDK's finishVerify directly. The rename flow checks that the shown allowance drops from 3 to 2.
 */
package com.belrorio.dzb.account;

import static com.belrorio.dzb.account.PasswordScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.MerchantInfoActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商家资料 (Mine's show row, no extras): signing the contract with an SMS code, then the face check; renaming. */
@RunWith(RobolectricTestRunner.class)
public class MerchantInfoActivityTest {
    private static final String MOBILE = "13800000001";
    private AppHost host;
    /**
     * This holds the server's live account map, so assertions see the changes made by the screen's
     * requests.
     */
    private Map<String, Object> account;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn(MOBILE);
        UserEntity.setUser(new com.google.gson.Gson().fromJson("{\"mobile\":\"13800000001\",\"merchantSn\":\"M20240001\"}", UserEntity.class));
        // A merchant that has not signed the contract nor passed a face check yet.
        account = host.server.state.account(MOBILE);
        account.put("isSignContract", 0);
        account.put("faceStatus", 0);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    private Activity sign(boolean withTheSentCode) {
        Activity screen = AppHost.open(MerchantInfoActivity.class, null).get();
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("签约状态：未签约"));
        assertTrue(texts.contains("人脸认证：未认证"));
        AppHost.tap(screen.findViewById(R.id.btn_merchant_sign_send_code));
        AppHost.run(Duration.ofSeconds(1));
        String sent = host.server.state.lastSmsCode(MOBILE, "merchantSign");
        // The wrong code is "000000", or "111111" when "000000" happens to be the sent one, so it
        // always differs from what was issued.
        type(screen, R.id.et_merchant_sign_code, withTheSentCode ? sent : sent.equals("000000") ? "111111" : "000000");
        AppHost.tap(screen.findViewById(R.id.btn_merchant_sign));
        AppHost.run(Duration.ofSeconds(2));
        return screen;
    }

    @Test
    public void signingWithTheSentCodeLeadsToAPassedFaceCheck() {
        Activity screen = sign(true);
        assertEquals(1, account.get("isSignContract"));
        // Signed: the screen reads the status again while the face check is still running.
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("签约状态：已签约"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_merchant_face).getVisibility());
        // finishVerify with a passing result ends the face check that signing started; the screen
        // then reports it to the server.
        WbCloudFaceVerifySdk.getInstance().finishVerify(new WbFaceVerifyResult(true, null));
        AppHost.run(Duration.ofSeconds(2));
        assertEquals(1, account.get("faceStatus"));
        assertTrue(AppHost.texts(screen).contains("人脸认证：已认证"));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_merchant_face).getVisibility());
    }

    @Test
    public void aChannelCountsAsVerifiedOnceAuthorised() {
        // As 我的 and the channel authorisation screen count them: 2 authorised, 1 refused.
        host.server.state.list("channelApplies").get(0).put("applyStatus", 2);
        List<String> texts = AppHost.texts(AppHost.open(MerchantInfoActivity.class, null).get());
        assertTrue(texts.toString(), texts.contains("微信认证：已认证"));
        assertTrue(texts.contains("支付宝认证：未认证"));
    }

    @Test
    public void signingWithAWrongCodeIsRefused() {
        Activity screen = sign(false);
        assertEquals("验证码错误或已失效", AppHost.lastToast());
        assertEquals(0, account.get("isSignContract"));
        assertTrue(AppHost.texts(screen).contains("签约状态：未签约"));
    }

    @Test
    public void renameWithTheSentCodeUsesOneOfTheAllowance() {
        Activity screen = AppHost.open(MerchantInfoActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.tv_merchant_show_name_change));
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(AppHost.texts(screen).contains("30天内还可修改3次,请谨慎操作"));
        AppHost.tap(screen.findViewById(R.id.btn_change_merchant_name_send_code));
        AppHost.run(Duration.ofSeconds(1));
        type(screen, R.id.et_change_merchant_name, "青禾优选");
        type(screen, R.id.et_change_merchant_name_phone_code, host.server.state.lastSmsCode(MOBILE, "updateMerchantShowName"));
        // The rename dialog's yes button is reached by findViewById on the activity itself.
        AppHost.tap(screen.findViewById(R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("商户经营名称修改提交成功", AppHost.lastToast());
        // The new name is stored as showName in the server's "merchantInfo" object.
        assertEquals("青禾优选", host.server.state.object("merchantInfo").get("showName"));
        AppHost.tap(screen.findViewById(R.id.tv_merchant_show_name_change));
        AppHost.run(Duration.ofSeconds(1));
        // Reopening the dialog reads the allowance again: one rename took it from 3 to 2.
        assertTrue(AppHost.texts(screen).contains("30天内还可修改2次,请谨慎操作"));
    }
}
