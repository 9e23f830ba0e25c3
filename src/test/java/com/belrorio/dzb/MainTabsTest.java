package com.belrorio.dzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrorio.dzb.mvp.ui.activity.MainActivity;

import java.time.Duration;
import java.util.List;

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
        main = AppHost.next(Duration.ofSeconds(5)).get();
        assertEquals(MainActivity.class, main.getClass());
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

    @Test
    public void billTabShowsTheBillsByDay() {
        AppHost.tab(main, "账单");
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("累计155.70元", "共 3 笔", "累计6.00元", "共 2 笔", "累计20.80元")));
    }

    @Test
    public void mineTabShowsTheSignedInUser() {
        AppHost.tab(main, "我的");
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("王店长", "店长")));
    }
}
