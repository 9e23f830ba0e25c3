/*
 * Binds payment cards through the add-card screen and checks the result in the server's
 * paymentCards list. A bind takes a fixed order. Type the number and send the search action to
 * look up the bank, then fill the card's mobile (and, for a credit card, its expiry and security
 * code). Send the SMS, type the code the server recorded for that mobile and the bindCard purpose,
 * and tap done. On success the screen finishes with RESULT_OK; one test instead checks that the
 * lookup leaves the full number out of every log line.
 */
package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.AddAndChangeBankActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A payment card bound: BIN lookup, pre-bind with the card's mobile, its SMS code, bind; the bank list opens from its row. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardTest {
    /**
     * The card's own mobile, different from the signed-in phone; the bind SMS goes to this number.
     */
    private static final String CARD_MOBILE = "13900000002";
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
    public void debitCardIsBoundWithTheSentCode() throws Exception {
        Activity screen = AppHost.open(AddAndChangeBankActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        // Sending a code while fields are empty is refused with this toast.
        assertEquals("您还有信息未填完", AppHost.lastToast());

        EditText number = screen.findViewById(R.id.et_bank_number);
        number.setText("6217001234567890");
        // The search action on the number field starts the bank lookup.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("中国建设银行", ((TextView) screen.findViewById(R.id.tv_bank_name)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(CARD_MOBILE);
        // Gives the screen time to take in the typed mobile before the send tap.
        AppHost.run(Duration.ofMillis(600));
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        ((EditText) screen.findViewById(R.id.et_phone_code)).setText(host.server.state.lastSmsCode(CARD_MOBILE, "bindCard"));
        // Done is enabled once the SMS code is filled in, with the rest of the form complete.
        assertTrue(screen.findViewById(R.id.btn_done).isEnabled());
        AppHost.tap(screen.findViewById(R.id.btn_done));
        AppHost.run(Duration.ofSeconds(1));

        assertTrue(screen.isFinishing());
        // Success finishes the screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<Map<String, Object>> cards = host.server.state.list("paymentCards");
        // The newest card on the server is the one just bound, stored with the card's mobile.
        assertEquals("6217001234567890", cards.get(cards.size() - 1).get("number"));
        assertEquals(CARD_MOBILE, cards.get(cards.size() - 1).get("mobile"));
    }

    @Test
    public void theCardNumberIsWrittenToNoLog() throws Exception {
        EditText number = AppHost.open(AddAndChangeBankActivity.class, null).get().findViewById(R.id.et_bank_number);
        number.setText("6217001234567890");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(Duration.ofSeconds(2));
        // Every captured log message is checked for the full card number.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains("6217001234567890"));
    }

    @Test
    public void creditCardIsBoundWithTheExpiryChosenOnThePicker() throws Exception {
        Activity screen = AppHost.open(AddAndChangeBankActivity.class, null).get();
        EditText number = screen.findViewById(R.id.et_bank_number);
        number.setText("4367421234567890");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(Duration.ofSeconds(2));
        // a credit card: its expiry, a year from now, is chosen on the picker
        AppHost.tap(screen.findViewById(R.id.fl_bank_time));
        View picker = screen.getWindow().getDecorView();
        // the year wheel, by the id name the picker library looks up
        AppHost.tapWheel(picker.findViewById(picker.getResources().getIdentifier("year", "id", screen.getPackageName())), 1);
        AppHost.tap(picker.findViewById(R.id.tv_time_pickerview_submit));
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // Only the year moved, so the text is today's month with next year, formatted MM/yy.
        assertEquals(new SimpleDateFormat("MM/yy").format(nextYear.getTime()),
                ((TextView) screen.findViewById(R.id.tv_bank_time)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_safe_code)).setText("123");
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(CARD_MOBILE);
        AppHost.tap(screen.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        ((EditText) screen.findViewById(R.id.et_phone_code)).setText(host.server.state.lastSmsCode(CARD_MOBILE, "bindCard"));
        AppHost.tap(screen.findViewById(R.id.btn_done));
        AppHost.run(Duration.ofSeconds(1));

        // The credit card binds the same way, and its number is the newest on the server.
        assertTrue(screen.isFinishing());
        List<Map<String, Object>> cards = host.server.state.list("paymentCards");
        assertEquals("4367421234567890", cards.get(cards.size() - 1).get("number"));
    }
}
