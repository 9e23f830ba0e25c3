/*
 * Tests Main's home, bill and mine tabs against the seeded server data. setUp signs in the seeded
 * merchant, launches the app and follows it to Main. Each test switches tab by its label and
 * checks the on-screen texts against figures summed from the seed. Every test gets a new AppHost,
 * which tearDown stops.
 */
package com.belrorio.dzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.belrorio.dzb.mvp.ui.activity.MainActivity;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main and its three tabs, each showing what the server stand-in has for the signed-in merchant. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
        AppHost.launch();
        // signIn stored a token, so the launcher goes straight to Main; if no activity starts
        // within 5 s, next returns null and get fails here.
        main = AppHost.next(Duration.ofSeconds(5)).get();
        assertEquals(MainActivity.class, main.getClass());
        // Two more seconds so the home tab's requests reply before any test reads its texts.
        AppHost.run(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }


    // The seed has three payments today (38.50, 12.00 and 105.20, two stores) and one on each of the three days
    // before, yesterday's (66.00) with a 60.00 refund; the server sums them per day.

    @Test
    public void homeTabShowsTodaysTrades() {
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("3笔", "青禾便利店", "+105.20", "+12.00", "+38.50")));
        assertTrue(texts.toString(), texts.contains("有2条未读消息")); // seed-service.json: two notices unread
    }

    /** A payment that failed today (5.55) is no money received: Home's total and the bill tab's day leave it out. */
    @Test
    public void aFailedPaymentIsLeftOutOfTheTotals() {
        // Copies the first seeded trade so the failed one keeps every other field a trade has;
        // without the copy, the overrides would change the seeded map in place.
        Map<String, Object> failed = new LinkedHashMap<>(host.server.state.list("trades").get(0));
        failed.putAll(Map.of("id", 508, "sn", "T202400000508", "amount", 5.55, "status", 2, "statusName", "支付失败"));
        host.server.state.list("trades").add(failed);
        AppHost.tab(main, "账单");
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("累计155.70元"));
        AppHost.tab(main, "首页");
        // The home total is painted by two flip views, whole part and decimals, so it is read from
        // what they draw: 155 and 70 give 155.70, with the failed 5.55 left out.
        assertEquals("155.70", drawn(main.findViewById(R.id.nfv_number)) + "." + drawn(main.findViewById(R.id.nfv_number_point)));
    }

    /** What a flip view shows once its flip is over: the characters it draws in full. */
    private static String drawn(View flip) {
        // Moves the clock one second so the flip has ended; only characters painted at full alpha
        // count, which leaves out any still fading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder text = new StringBuilder();
        // The canvas records text instead of rendering it; the bitmap only gives it the view's
        // size, so the view must already be laid out, because createBitmap throws on a zero size.
        flip.draw(new Canvas(Bitmap.createBitmap(flip.getWidth(), flip.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String s, float x, float y, Paint paint) {
                if (paint.getAlpha() == 255) text.insert(0, s); // right to left
            }
        });
        return text.toString();
    }

    @Test
    public void billTabShowsTheBillsByDay() {
        AppHost.tab(main, "账单");
        List<String> texts = AppHost.texts(main);
        // Today's 38.50 + 12.00 + 105.20 = 155.70 over 3 trades; yesterday's 66.00 less its 60.00
        // refund = 6.00 over 2.
        assertTrue(texts.toString(), texts.containsAll(List.of("累计155.70元", "共 3 笔", "累计6.00元", "共 2 笔", "累计20.80元")));
    }

    @Test
    public void mineTabShowsTheSignedInUser() {
        AppHost.tab(main, "我的");
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("王店长", "店长")));
    }
}
