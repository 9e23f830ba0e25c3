/*
 * Tests the card screen's bank lookup and the settlement record list, each against a fresh
 * signed-in host. search types a card number and fires the search editor action, then gives the
 * lookup a second to answer. The settlement test lays the list out before reading the activity's
 * texts, so the rows are among them.
 */
package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.AddAndChangeBankActivity;
import com.belrorio.dzb.mvp.ui.activity.SettlementRecordActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A payment card's bank looked up by its BIN; settlement records from the paid trades. */
@RunWith(RobolectricTestRunner.class)
public class CardAndSettlementTest {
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

    /**
     * The lookup starts on the IME search action rather than on typing, so the text is set first
     * and the action fired after it.
     */
    private static void search(Activity screen, String cardNo) {
        EditText number = screen.findViewById(R.id.et_bank_number);
        number.setText(cardNo);
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(Duration.ofSeconds(1));
    }

    @Test
    public void cardBankIsLookedUpByBin() throws Exception {
        Activity screen = AppHost.open(AddAndChangeBankActivity.class, null).get();
        search(screen, "4367421234567890");
        // A number with this prefix resolves to 中国建设银行. The 999999 number gets no bank and instead
        // answers with the toast checked below.
        assertEquals("中国建设银行", ((TextView) screen.findViewById(R.id.tv_bank_name)).getText().toString());
        search(screen, "9999991234567890");
        assertEquals("暂不支持该银行卡", AppHost.lastToast());
    }

    @Test
    public void settlementRecordsComeFromThePaidTrades() throws Exception {
        Activity screen = AppHost.open(SettlementRecordActivity.class, null).get();
        AppHost.run(Duration.ofSeconds(1));
        // Without this layout the RecyclerView has no row views, and their texts would be missing
        // from AppHost.texts.
        Rows.laidOut(screen.findViewById(R.id.rv_settlement_record_list));
        // The fee total is 192.40 × 0.38% = 0.731, shown as 0.73, and the net is 192.40 − 0.73 =
        // 191.67.
        List<String> texts = AppHost.texts(screen);
        // the last 30 days by default: all six seeded payments less yesterday's 60.00 refund, 192.40 in all, less 0.38% fees
        assertTrue(texts.toString(), texts.contains("192.40") && texts.contains("191.67") && texts.contains("0.73"));
        // today's 155.70 settles tomorrow (fee 0.38%), so it waits
        int waiting = texts.indexOf("待结算");
        // The waiting row's amount must come within the six texts that follow the 待结算 label.
        assertTrue(texts.toString(), waiting >= 0 && texts.subList(waiting, waiting + 6).contains("155.70元"));
    }
}
