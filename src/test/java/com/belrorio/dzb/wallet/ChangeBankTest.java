/*
 * Walks the settlement card change end to end. It goes from My Bank through ChangeBankOneActivity
 * to ChangeBankTwoActivity, where four photos are taken through the capture screen and the
 * server's reading of them fills the form. The test then picks the region and the branch, submits
 * first with a made-up code and then with the code the server sent. Finally it checks My Bank and
 * the change records. setUp also stores a profile whose channelFlowPathConfig is
 * toPrivateNotLegalPerson, and the records later show this as 对私非法人.
 */
package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.ChangeBankOneActivity;
import com.belrorio.dzb.mvp.ui.activity.ChangeBankRecordActivity;
import com.belrorio.dzb.mvp.ui.activity.ChangeBankTwoActivity;
import com.belrorio.dzb.mvp.ui.activity.MyBankActivity;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import cn.com.bluemoon.cardocr.lib.base.BaseCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** My Bank → change the settlement card (photos read by the server, region, branch, SMS code) → My Bank and the records. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBankTest {
    /**
     * This mobile is used both to sign in and to read back the SMS code that the server recorded
     * for it.
     */
    private static final String MOBILE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn(MOBILE);
        // The profile as Main stores it from employee/employeeInfo: the channel settles to a card of someone other
        // than the legal person.
        UserEntity.setUser(new Gson().fromJson("{\"mobile\":\"13800000001\",\"mobileBlur\":\"138****0001\","
                + "\"channelFlowPathConfig\":[\"toPrivateNotLegalPerson\"]}", UserEntity.class));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The tap opens the capture screen, which takes the camera's picture and hands it back to the form. */
    private static void photo(Activity form, int id) throws Exception {
        AppHost.tap(form.findViewById(id));
        // The tap's startActivityForResult is only recorded by the shadow, so the capture screen
        // is built from the intent's component class name, and setup() takes it through create,
        // start and resume.
        ShadowActivity.IntentForResult capture = shadowOf(form).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(Class.forName(capture.intent.getComponent().getClassName())
                .asSubclass(Activity.class), capture.intent).setup().get();
        // A 1600×1000 bitmap that is never drawn on is compressed to JPEG at quality 90. The bytes
        // are handed to BaseCaptureActivity before the shutter tap, so the capture screen takes
        // them as its picture.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(1600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        BaseCaptureActivity.handInCapturedImage(jpeg.toByteArray());
        AppHost.tap(camera.findViewById(R.id.btn_take_picture));
        // The capture screen's result code and intent are delivered to the form by hand, because
        // the two activities were built separately and nothing routes the result between them.
        shadowOf(form).receiveResult(capture.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Two seconds of run time let the server's reading of the photo come back before the next
        // photo is taken.
        AppHost.run(Duration.ofSeconds(2));
    }

    @Test
    public void settlementCardIsChangedWithTheSentCode() throws Exception {
        Activity bank = AppHost.open(MyBankActivity.class, null).get();
        AppHost.tap(bank.findViewById(R.id.btn_add_bank));
        Activity one = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(ChangeBankOneActivity.class, one.getClass());
        AppHost.tap(one.findViewById(R.id.tv_change_bank_one_confirm));
        Activity two = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(ChangeBankTwoActivity.class, two.getClass());
        AppHost.run(Duration.ofSeconds(1));
        // The four photos are the ID card front, the ID card back, the no_league_credit picture
        // and the settlement authorisation, each taken through the same capture path.
        photo(two, R.id.iv_change_bank_pic_id_card_front);
        photo(two, R.id.iv_change_bank_pic_id_card_back);
        photo(two, R.id.iv_change_bank_pic_no_league_credit);
        photo(two, R.id.iv_change_bank_pic_settlement_auth);
        // what the server read off the cards in the photos, the bank from the card number's BIN
        assertEquals("李娜", text(two, R.id.et_change_bank_settle_name));
        assertEquals("2020年03月01日~2040年03月01日", text(two, R.id.tv_change_bank_id_card_exp));
        assertEquals("6217001234567890123", text(two, R.id.et_change_bank_card_no));
        assertEquals("中国建设银行", text(two, R.id.tv_change_bank_open_bank));
        AppHost.tap(two.findViewById(R.id.fl_change_bank_open_city));
        // Submitting without turning the wheels keeps the picker's starting choice, which the next
        // line shows to be 浙江省杭州市上城区.
        AppHost.tap(two.findViewById(R.id.tv_common_pickerview_submit));
        assertEquals("浙江省杭州市上城区", text(two, R.id.tv_change_bank_open_city));
        AppHost.tap(two.findViewById(R.id.fl_change_bank_open_branch));
        AppHost.run(Duration.ofSeconds(1));
        // The branch list loads after a second of run time, and its row 0 is the branch that is
        // then set on the form.
        Rows.tap(two.findViewById(R.id.rv_change_bank_bank_list), 0);
        assertEquals("中国建设银行杭州湖滨支行", text(two, R.id.tv_change_bank_open_bank_branch));

        ((TextView) two.findViewById(R.id.et_change_bank_phone_code)).setText("123456");
        AppHost.tap(two.findViewById(R.id.btn_change_bank_submit));
        // No code has been sent yet, so 123456 is refused with this toast and the screen stays
        // open for the real attempt.
        assertEquals("验证码错误或已失效", AppHost.lastToast());
        AppHost.tap(two.findViewById(R.id.btn_change_bank_send_code));
        AppHost.run(Duration.ofSeconds(1));
        ((TextView) two.findViewById(R.id.et_change_bank_phone_code))
                .setText(host.server.state.lastSmsCode(MOBILE, "changeMerchantSettlement"));
        AppHost.tap(two.findViewById(R.id.btn_change_bank_submit));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("提交成功", AppHost.lastToast());
        assertTrue(two.isFinishing());

        // A fresh My Bank must show the new card and holder, so the change reached the server and
        // did not just update the form.
        List<String> card = AppHost.texts(AppHost.open(MyBankActivity.class, null).get());
        assertTrue(card.toString(), card.contains("中国建设银行") && card.contains("6217001234567890123")
                && card.contains("开户人：李娜"));
        // The record shows the name and card from the photos, and the channel type from the
        // profile set in setUp.
        List<String> records = AppHost.texts(AppHost.open(ChangeBankRecordActivity.class, null).get());
        assertTrue(records.toString(), records.contains("李娜") && records.contains("6217001234567890123")
                && records.contains("对私非法人"));
    }
}
