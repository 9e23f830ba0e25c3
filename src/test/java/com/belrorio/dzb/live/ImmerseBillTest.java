package com.belrorio.dzb.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.ImmerseBillSetConfigBean;
import com.belrorio.dzb.mvp.ui.activity.ImmerseBillActivity;
import com.belrorio.dzb.mvp.ui.activity.ImmerseSetActivity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorio.dzb.mvp.model.entity.ImmerseBillBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live bill screen (Data tab → 沉浸式账单, here by its intent): the latest trades, paging, voice settings. */
@RunWith(RobolectricTestRunner.class)
public class ImmerseBillTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
        // The Paho MQTT service is not in the manifest yet (no broker here): binding to it fails, as on a device
        // without it, and the screen works from the list alone.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), "org.eclipse.paho.android.service.MqttService"));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void listsTheLatestTradesNewestFirstAndPagesToTheEnd() {
        Activity screen = AppHost.open(ImmerseBillActivity.class, null).get();
        RecyclerView list = screen.findViewById(R.id.rv_immerse_bill_list);
        List<Integer> ids = new ArrayList<>();
        for (Object bill : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((ImmerseBillBean) bill).getId());
        // Today's three trades by pay time (11:03, 10:40, 09:12), then those of one, two and three days ago.
        assertEquals(Arrays.asList(503, 502, 501, 504, 505, 506), ids);
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("+105.20"));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_immerse_bottom_tip).getVisibility());
        // The user scrolls to the last bill and pulls up for more.
        list.scrollToPosition(5);
        AppHost.run(Duration.ofMillis(300));
        Screens.pullUp(screen.findViewById(R.id.srl_immerse_bill_list));
        Screens.pause(Duration.ofSeconds(1));
        assertEquals("no trade after the last one: the end is shown",
                View.VISIBLE, screen.findViewById(R.id.tv_immerse_bottom_tip).getVisibility());
        assertEquals(6, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void theMasterSwitchTurnsTheVoiceOff() throws Exception {
        Activity bills = AppHost.open(ImmerseBillActivity.class, null).get();
        AppHost.tap(bills.findViewById(R.id.iv_immerse_set));
        Activity set = AppHost.next(Duration.ofSeconds(2)).get();
        assertEquals(ImmerseSetActivity.class, set.getClass());
        AppHost.tap(set.findViewById(R.id.iv_immerse_sound_main_switch));
        ImmerseBillSetConfigBean saved = JsonUtils.fromJson(SPUtils.getInstance().getString("sp_immerse_set_config"),
                ImmerseBillSetConfigBean.class);
        assertEquals(0, saved.getMasterSwitch());
        assertEquals(View.GONE, set.findViewById(R.id.ll_immerse_sound_top).getVisibility());
    }
}
