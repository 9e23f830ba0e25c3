/*
 * Opens WebActivity with a link and a title for a signed-in user and checks the loaded URL, the JS
 * bridge and the jump to feedback. The loaded URL must be the link with &token= plus UserEntity's
 * token after its existing query. The interface registered as android must return the same token,
 * and calling goToFeedback must start FeedBackActivity within three seconds. find locates the
 * WebView inside ll_web by a depth-first search.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.FeedBackActivity;
import com.belrorio.dzb.mvp.ui.activity.WebActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A web page in WebActivity gets the user's token in its address and through the JS bridge, and opens feedback. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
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
    public void pageGetsTheTokenAndOpensFeedback() throws Exception {
        Bundle extras = new Bundle();
        // The link already has a query string, so the expected URL appends the token with & rather
        // than ?.
        extras.putString("link", "https://merchant.example/help?from=app");
        extras.putString("title", "帮助中心");
        Activity screen = AppHost.open(WebActivity.class, extras).get();
        WebView web = find((ViewGroup) screen.findViewById(R.id.ll_web));
        assertEquals("https://merchant.example/help?from=app&token=" + UserEntity.getToken(), shadowOf(web).getLastLoadedUrl());
        assertTrue(AppHost.texts(screen).contains("帮助中心"));

        // The bridge is read from the WebView's registered interfaces under the name android and
        // called directly, without running any page script.
        WebActivity.JsBridge bridge = (WebActivity.JsBridge) shadowOf(web).getJavascriptInterface("android");
        assertEquals(UserEntity.getToken(), bridge.getUserToken());
        bridge.goToFeedback();
        assertEquals(FeedBackActivity.class, AppHost.next(Duration.ofSeconds(3)).get().getClass());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when there is
     * none. A nested group holding one is searched twice, once to test and once to return.
     */
    private static WebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) return (WebView) child;
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }
}
