/*
 * Adds a banner to the server's banner list before launching, taps its first page on the home
 * screen, and checks the web screen that opens. The banner's serviceType 2 and its extendedField
 * JSON carry the page url. The expected link is that url with the signed-in user's token appended,
 * and the banner's title must appear on the web screen.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.WebActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A home banner of service type 2 (an H5 page) opens it in WebActivity with the user's token and the banner's title. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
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
    public void h5BannerOpensItsPageWithTheToken() throws Exception {
        // The banner is added to server state before the launch, so the home screen's banner
        // request already returns it.
        host.server.state.list("banners").add(Map.of("id", 3, "title", "收款活动", "image", "banner/event.png", "type", 1,
                "sort", 1, "isShow", 1, "serviceType", 2, "extendedField", "{\"url\":\"https://merchant.example/event?id=3\"}"));
        AppHost.launch();
        Activity main = AppHost.next(Duration.ofSeconds(5)).get();
        AppHost.run(Duration.ofSeconds(2));
        // The banner view's first child is taken as its pager, and the pager's first child as the
        // page to tap.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        AppHost.tap(pager.getChildAt(0));
        Activity web = AppHost.next(Duration.ofSeconds(2)).get();
        assertEquals(WebActivity.class, web.getClass());
        // The url already has a query string, so the token is appended after an ampersand.
        assertEquals("https://merchant.example/event?id=3&token=" + UserEntity.getToken(), web.getIntent().getStringExtra("link"));
        assertTrue(AppHost.texts(web).contains("收款活动"));
    }
}
