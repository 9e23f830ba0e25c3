/*
 * Drives the screen that lists the accounts saved on the phone, against the server AppHost.start
 * brings up for every test and host.stop ends. Each test first makes a session, through signIn or
 * a full bind-by-SMS flow, then saves roles with UserEntity.saveLoginUser so the screen has rows
 * to list. Taps go through AppHost, and AppHost.next yields the activity started next. The
 * assertions read that activity together with the server's state and UserEntity. Two tests collect
 * RxJava errors raised after the screen is torn down mid-request and reset the handler afterwards.
 */
package com.belrorio.dzb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.VerificationCodeView;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginMultiAccountLocalActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.WXLoginBindMobileActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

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
        // A new host per test; host.server.state is what the server-side assertions below read.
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
        // The second role is saved with a token other than the signed-in session's, so the two
        // rows hold different tokens.
        UserEntity.saveLoginUser(2, "王磊", "收银员", "青禾便利店", "青禾便利店(湖滨店)", "expired-token", 2);
        Activity screen = AppHost.open(LoginMultiAccountLocalActivity.class, null).get();
        List<String> texts = AppHost.texts(screen);
        // Both store lines must appear, so the list shows every saved role and not just the
        // signed-in one.
        assertTrue(texts.toString(), texts.contains("所属门店：青禾便利店(中山路店)") && texts.contains("所属门店：青禾便利店(湖滨店)"));
        // Adding another account must open login within three seconds, with isNoQuit set to true.
        AppHost.tap(screen.findViewById(R.id.tv_login_add_other_btn));
        ActivityController<? extends Activity> login = AppHost.next(Duration.ofSeconds(3));
        assertNotNull(login);
        assertEquals(LoginActivity.class, login.get().getClass());
        assertTrue(login.get().getIntent().getBooleanExtra("isNoQuit", false));
    }

    @Test
    public void leavingWhileASavedRoleIsCheckedEndsWithoutAnError() throws Exception {
        host.signIn("13800000001");
        UserEntity.saveLoginUser(1, "王磊", "店长", "青禾便利店", "青禾便利店(中山路店)", UserEntity.getToken(), 1);
        UserEntity.saveLoginUser(2, "王磊", "收银员", "青禾便利店", "青禾便利店(湖滨店)", "expired-token", 2);
        ActivityController<LoginMultiAccountLocalActivity> screen = AppHost.open(LoginMultiAccountLocalActivity.class, null);
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Errors RxJava cannot hand to a subscriber go to this handler instead of being thrown;
        // the copy-on-write list accepts them from whatever thread reports them.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            RecyclerView list = screen.get().findViewById(R.id.rv_multi_account_list);
            // Row 1 is the role saved second; its click starts the check, and the screen is
            // destroyed right after, before the reply is handled.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            screen.pause().stop().destroy();
            // Gives the pending reply a second to arrive after destroy; any error it raises lands
            // in errors.
            AppHost.run(Duration.ofSeconds(1));
            assertTrue(errors.toString(), errors.isEmpty());
        } finally {
            // A null handler restores RxJava's default error handling for later tests.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The saved account with this role, tapped in the list. */
    private static void tapSaved(Activity screen, String role) {
        // Finds the role's index in the saved list and relies on the list rows following the same
        // order; a role never saved walks off the end of the list.
        int position = 0;
        while (!role.equals(UserEntity.getLoginUsers().get(position).getRoleName())) position++;
        RecyclerView list = screen.findViewById(R.id.rv_multi_account_list);
        AppHost.tap(list.findViewHolderForAdapterPosition(position).itemView);
        // Gives the screen a second to act on the tapped row.
        AppHost.run(Duration.ofSeconds(1));
    }

    @Test
    public void switchingToAnotherSavedRoleEndsOnMainAsThatRole() throws Exception {
        // A WeChat login binding this phone, which holds two roles: the role screen saves both; the user goes on as 店长.
        android.os.Bundle wx = new android.os.Bundle();
        wx.putString("openId", "wx-open-7");
        wx.putString("nickName", "小王");
        wx.putString("headImgUrl", "https://img.example/7.png");
        Activity bind = AppHost.open(WXLoginBindMobileActivity.class, wx).get();
        ((TextView) bind.findViewById(R.id.et_phone_number)).setText("13800000001");
        AppHost.tap(bind.findViewById(R.id.btn_send_code));
        AppHost.run(Duration.ofSeconds(1));
        Activity input = AppHost.next(Duration.ofSeconds(3)).get();
        // The code the server recorded for this phone and the wxBindEmployee purpose, typed one
        // digit per box of the code view.
        String code = host.server.state.lastSmsCode("13800000001", "wxBindEmployee");
        VerificationCodeView view = input.findViewById(R.id.code_view_input);
        for (int i = 0; i < code.length(); i++) view.getEditTextList().get(i).setText(code.substring(i, i + 1));
        AppHost.run(Duration.ofMillis(600));
        AppHost.tap(input.findViewById(R.id.tv_input_code_confirm));
        AppHost.run(Duration.ofSeconds(1));
        Activity roles = AppHost.next(Duration.ofSeconds(3)).get();
        // Row 0 of the role list is the role the user goes on as.
        AppHost.tap(((RecyclerView) roles.findViewById(R.id.rv_multi_account_list)).findViewHolderForAdapterPosition(0).itemView);
        ActivityController<? extends Activity> main = AppHost.next(Duration.ofSeconds(5));
        assertEquals(MainActivity.class, main.get().getClass());
        AppHost.run(Duration.ofSeconds(1));
        // 切换角色 (Mine): the saved 收银员 role's token is checked with the server and taken.
        Activity screen = AppHost.open(LoginMultiAccountLocalActivity.class, null).get();
        tapSaved(screen, "收银员");
        // The switch screen finishes once the saved token is accepted.
        assertTrue(screen.isFinishing());
        // The session's token now belongs to user 2, the id the 收银员 role was saved with.
        assertEquals(2, ((Number) host.server.state.userOfToken(UserEntity.getToken()).get("id")).intValue());
        // Back on Main, the Mine tab reloads the user: now the 收银员 of 湖滨店.
        main.pause().resume();
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("收银员", UserEntity.getUser().getRoleTypeName());
        assertEquals("青禾便利店(湖滨店)", UserEntity.getUser().getStoreName());
    }

    @Test
    public void aSavedTokenTheServerNoLongerKnowsAsksToLogInAgain() throws Exception {
        host.signIn("13800000001");
        // Only one saved role, carrying a token the server does not know.
        UserEntity.saveLoginUser(2, "王磊", "收银员", "青禾便利店", "青禾便利店(湖滨店)", "ended-token", 2);
        Activity screen = AppHost.open(LoginMultiAccountLocalActivity.class, null).get();
        tapSaved(screen, "收银员");
        // The dialog's yes button is found with shown because the dialog lies over the content,
        // and the content may hold a view with the same id.
        AppHost.tap(shown(screen.getWindow().getDecorView(), R.id.yes));
        ActivityController<? extends Activity> login = AppHost.next(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class, login.get().getClass());
        // Login must open with pageType 1; a missing extra would read as the default 0.
        assertEquals(1, login.get().getIntent().getIntExtra("pageType", 0));
        // After the refused token, every saved role is cleared and the ended token is no longer
        // the session's.
        assertTrue(UserEntity.getLoginUsers().isEmpty());
        assertFalse("ended-token".equals(UserEntity.getToken()));
    }

    /** The last shown view with this id (a DialogPlus lies over the screen's content). */
    private static View shown(View view, int id) {
        // A view counts only when it has the id and is VISIBLE; a match found later in the loop
        // replaces an earlier one, so the last in tree order wins, e.g. a dialog button added
        // after the content.
        View found = view.getId() == id && view.getVisibility() == View.VISIBLE ? view : null;
        // A hidden group is skipped together with all its children.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = shown(((ViewGroup) view).getChildAt(i), id);
                if (inner != null) found = inner;
            }
        }
        // Null when no visible view carries the id.
        return found;
    }
}
