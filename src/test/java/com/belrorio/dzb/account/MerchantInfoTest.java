/*
 * Drives the merchant information screen against the app host's in-process server. Each test signs
 * in, stores a user carrying a merchant number, opens the screen, checks the shown number, name
 * and fee rate, and then opens the rename dialog. The server's state serves two purposes: SMS
 * codes are read back from it, and the stored showName is checked in it, so a test passes only if
 * the dialog's request reached the server. A rename with the real code lowers the allowance shown
 * the next time the dialog opens, while wrong codes leave the stored name alone.
 */
package com.belrorio.dzb.account;

import static com.belrorio.dzb.account.PasswordScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.MerchantInfo1Activity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Merchant information (from Mine): details and fees, renaming with an SMS code within the rename allowance. */
@RunWith(RobolectricTestRunner.class)
public class MerchantInfoTest {
    private static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn(MOBILE);
        // The signed-in user as Main stores it from employee/employeeInfo.
        UserEntity.setUser(new com.google.gson.Gson().fromJson("{\"mobile\":\"13800000001\",\"merchantSn\":\"M20240001\"}", UserEntity.class));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * Both tests start here. It fails early if the details did not load, and it returns the screen
     * activity, through which the dialog's views (send code, fields, yes) are found.
     */
    private Activity openRenameDialog() {
        Activity screen = AppHost.open(MerchantInfo1Activity.class, null).get();
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("M20240001"));
        assertTrue(texts.toString(), texts.contains("青禾便利店"));
        assertTrue(texts.toString(), texts.contains("0.38%"));
        AppHost.tap(screen.findViewById(R.id.tv_merchant_name_change_btn));
        // One second of host run time lets the dialog open before its views are looked up.
        AppHost.run(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void renameWithTheSentCodeUsesOneOfTheAllowance() {
        Activity screen = openRenameDialog();
        // Before any rename the allowance reads 3 and the end of this test expects 2, so each
        // accepted rename uses exactly one.
        assertTrue(AppHost.texts(screen).contains("30天内还可修改3次,请谨慎操作"));
        AppHost.tap(screen.findViewById(R.id.btn_change_merchant_name_send_code));
        AppHost.run(Duration.ofSeconds(1));
        type(screen, R.id.et_change_merchant_name, "青禾优选");
        // The code is read back from the server under the updateMerchantShowName purpose, so it is
        // the one the send tap above asked for.
        type(screen, R.id.et_change_merchant_name_phone_code, host.server.state.lastSmsCode(MOBILE, "updateMerchantShowName"));
        AppHost.tap(screen.findViewById(R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("商户经营名称修改提交成功", AppHost.lastToast());
        assertEquals("青禾优选", host.server.state.object("merchantInfo").get("showName"));
        assertTrue(AppHost.texts(screen).contains("青禾优选"));
        AppHost.tap(screen.findViewById(R.id.tv_merchant_name_change_btn));
        AppHost.run(Duration.ofSeconds(1));
        assertTrue(AppHost.texts(screen).contains("30天内还可修改2次,请谨慎操作"));
    }

    @Test
    public void renameWithAWrongCodeIsRefused() {
        Activity screen = openRenameDialog();
        AppHost.tap(screen.findViewById(R.id.btn_change_merchant_name_send_code));
        AppHost.run(Duration.ofSeconds(1));
        type(screen, R.id.et_change_merchant_name, "青禾优选");
        // A two-digit code is refused by the dialog itself: the toast is checked with no run time
        // after the tap, so no server reply was awaited.
        type(screen, R.id.et_change_merchant_name_phone_code, "12");
        AppHost.tap(screen.findViewById(R.id.yes));
        assertEquals("请输入正确验证码", AppHost.lastToast());
        String code = host.server.state.lastSmsCode(MOBILE, "updateMerchantShowName");
        // This picks a six-digit code that surely differs from the sent one: if the sent code is
        // 000000 it types 111111, otherwise it types 000000.
        type(screen, R.id.et_change_merchant_name_phone_code, code.equals("000000") ? "111111" : "000000");
        AppHost.tap(screen.findViewById(R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("验证码错误或已失效", AppHost.lastToast());
        // The stored name is still the original, so neither refusal reached the rename.
        assertEquals("青禾便利店", host.server.state.object("merchantInfo").get("showName"));
    }
}
