package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginMultiAccountLocalActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** "切换角色" (from Mine): the accounts saved on this phone, and logging in another one. */
@RunWith(RobolectricTestRunner.class)
public class LocalAccountsTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void savedAccountsAreListedAndAnotherCanBeAdded() throws Exception {
        host.signIn("13800000001");
        // Saved as the role screen saves each role a login returned.
        UserEntity.saveLoginUser(1, "王磊", "店长", "青禾便利店", "青禾便利店(中山路店)", UserEntity.getToken(), 1);
        UserEntity.saveLoginUser(2, "王磊", "收银员", "青禾便利店", "青禾便利店(湖滨店)", "expired-token", 2);
        Activity screen = AppHost.open(LoginMultiAccountLocalActivity.class, null).get();
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("所属门店：青禾便利店(中山路店)") && texts.contains("所属门店：青禾便利店(湖滨店)"));
        AppHost.tap(screen.findViewById(R.id.tv_login_add_other_btn));
        ActivityController<? extends Activity> login = AppHost.next(Duration.ofSeconds(3));
        assertNotNull(login);
        assertEquals(LoginActivity.class, login.get().getClass());
        assertTrue(login.get().getIntent().getBooleanExtra("isNoQuit", false));
    }
}
