/*
 * Checks the notice list against the server's notices list for a signed-in user. The first test
 * taps the newest user notice to mark it read, then its right menu to delete it, and confirms the
 * change both in server state and in the adapter. The second switches to the system tab and
 * confirms that deletion is refused with a toast and nothing changes. The notice helper looks
 * records up by id in server state, so assertions read the server's view rather than the screen's.
 */
package com.belrorio.dzb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.NoticeListActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notice list ("消息"): the user's own notices from the server; reading and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {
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
    public void readThenDeleteTheNewestNotice() throws Exception {
        NoticeListActivity screen = AppHost.open(NoticeListActivity.class, null).get();
        RecyclerView list = screen.findViewById(R.id.rv_notice_list);
        // Two rows means only the user's own notices are listed when the screen opens.
        assertEquals("system notices are on the other tab", 2, list.getAdapter().getItemCount());
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("收款到账提醒"));
        assertTrue(texts.contains("提现成功"));
        // Row 0 is expected to be the notice with id 3, since tapping it must flip that record's
        // read flag to true.
        AppHost.tap(list.getChildAt(0).findViewById(R.id.rl_notification_content));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(true, notice("notices", 3).get("read"));

        AppHost.tap(list.getChildAt(0).findViewById(R.id.rl_right_menu));
        AppHost.run(Duration.ofSeconds(1));
        // A null lookup shows the record left the server list. The adapter drops to one row, and
        // only the other notice's text remains.
        assertNull(notice("notices", 3));
        assertEquals(1, list.getAdapter().getItemCount());
        texts = AppHost.texts(screen);
        assertFalse(texts.contains("收款到账提醒"));
        assertTrue(texts.contains("提现成功"));
    }

    @Test
    public void systemNoticesCannotBeDeleted() throws Exception {
        NoticeListActivity screen = AppHost.open(NoticeListActivity.class, null).get();
        AppHost.tap(screen.findViewById(R.id.ll_notice_system));
        AppHost.run(Duration.ofSeconds(1));
        RecyclerView list = screen.findViewById(R.id.rv_notice_list);
        assertTrue(AppHost.texts(screen).contains("系统升级通知"));
        // No time is run after this tap: the refusal toast must show at once, and both rows and
        // the server record stay.
        AppHost.tap(list.getChildAt(0).findViewById(R.id.rl_right_menu));
        assertEquals("系统消息不支持删除", AppHost.lastToast());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("系统升级通知", notice("notices", 1).get("title"));
    }

    /**
     * Walks the named list in server state and returns the first item whose id, read as a Number,
     * equals id. It returns null when none matches, which the delete check relies on.
     */
    private Map<String, Object> notice(String name, int id) {
        for (Map<String, Object> item : host.server.state.list(name)) {
            if (((Number) item.get("id")).intValue() == id) return item;
        }
        return null;
    }
}
