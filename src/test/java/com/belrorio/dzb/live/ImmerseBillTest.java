/*
 * Runs the live bill screen against the app host's server and an MQTT broker started on this
 * machine. setUp signs in and replaces the saved user with one carrying the merchant's merchantSn.
 * It then starts the broker, points both the server's pushes and the app's MQTT setting at it, and
 * records every data source the media player is given in played. Tests open the screen through
 * open, so tearDown can destroy it before the host and broker stop. They make the server pay, or
 * refund in the app, and wait with until for the list, the clips played or the server's
 * acknowledgement. Expected clips are built from raw resources, and the merged number sound is
 * compared with its clips' samples.
 */
package com.belrorio.dzb.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.ImmerseBillBean;
import com.belrorio.dzb.mvp.model.entity.ImmerseBillSetConfigBean;
import com.belrorio.dzb.mvp.ui.activity.ImmerseBillActivity;
import com.belrorio.dzb.mvp.ui.activity.ImmerseSetActivity;
import com.belrorio.dzb.mvp.ui.activity.RefundActivity;
import com.belrorio.dzb.receipt.RefundTest;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.server.ReceiptPayments;

/**
 * The live bill screen (Data tab → 沉浸式账单, here by its intent): the latest trades, paging, and payments the server
 * pushes through the broker on this machine, shown at once, acknowledged and spoken as the voice settings say.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmerseBillTest {
    private AppHost host;
    private LocalBroker broker;
    /**
     * The controller from open, kept so tearDown can pause, stop and destroy the screen; null when
     * a test opened none.
     */
    private ActivityController<ImmerseBillActivity> opened;
    /**
     * Every data source the shadow media player was given, in order, compared with the sources
     * clip and number build.
     */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.signIn("13800000001");
        // The user as the login saved it: the merchant's topics are named by its merchantSn; it has a management password.
        UserEntity.setUser(new Gson().fromJson("{\"mobile\":\"13800000001\",\"managePasswordSwitch\":1,\"merchantSn\":\""
                + host.server.state.object("merchant").get("merchantSn") + "\"}", UserEntity.class));
        // The broker on this machine: the server pushes payments through it, the app's MQTT setting points at it.
        broker = LocalBroker.start();
        host.server.pushVia(broker.uri);
        SPUtils.getInstance("api_domain").put("sp_mqtt_server", broker.uri);
        // Keeps the app's MQTT service running for the test, so the screen can receive pushes.
        Screens.mqttServiceRuns();
        // The sound of each clip played, as the device's player is handed it.
        DataSource.setFileDescriptorTransform(ImmerseBillTest::fileOf);
        // Every source is recorded and reported as 10 ms long with no preparation delay, so each
        // clip ends as soon as the clock moves.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(10, 0);
        });
    }

    @After
    public void tearDown() throws Exception {
        // The user leaves the screen: it stops listening (EventBus) and disconnects.
        if (opened != null) opened.pause().stop().destroy();
        host.stop();
        broker.stop();
    }

    @Test
    public void listsTheLatestTradesNewestFirstAndPagesToTheEnd() {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_immerse_bill_list);
        List<Integer> ids = new ArrayList<>();
        // The ids are read from the adapter's data, which holds every loaded bill, not only the
        // rows on screen.
        for (Object bill : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((ImmerseBillBean) bill).getId());
        // Today's three trades by pay time (seeded 11:03, 10:40, 09:12), then those of one (504 and its refund 507 at 18:40),
        // two and three days ago.
        assertEquals(Arrays.asList(503, 502, 501, 507, 504, 505, 506), ids);
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("+105.20"));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_immerse_bottom_tip).getVisibility());
        // The user scrolls to the last bill and pulls up for more.
        list.scrollToPosition(6);
        AppHost.run(Duration.ofMillis(300));
        Screens.pullUp(screen.findViewById(R.id.srl_immerse_bill_list));
        Screens.pause(Duration.ofSeconds(1));
        assertEquals("no trade after the last one: the end is shown",
                View.VISIBLE, screen.findViewById(R.id.tv_immerse_bottom_tip).getVisibility());
        // Still seven bills: paging added nothing.
        assertEquals(7, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aPaymentPaidOnTheServerShowsAtOnceIsAcknowledgedAndSpokenAsItsClips() throws Exception {
        Activity screen = open();
        // Pays only once the server has recorded the app as online.
        until(() -> !host.server.state.list("pushOnline").isEmpty());
        // The true flag here and false below pair with the WeChat and Alipay clips expected.
        Map<String, Object> paid = host.server.pay(12, 10005.06, true);
        // A payment plays three clips: the method, the number and "元".
        until(() -> played.size() == 3);
        // The new payment goes to the top of the list.
        assertEquals(paid.get("sn"), bills(screen).get(0).getSn());
        assertTrue(AppHost.texts(screen).contains("+10005.06"));
        // 微信收款 · 1 万 0 5 点 0 6 · 元
        assertEquals(Arrays.asList(clip(R.raw.dz_dzb_wxsk), number(), clip(R.raw.dz_yuan)), played);
        // 10005.06: the digit 1 then "万", a single "0" for the empty thousands, hundreds and tens,
        // then 5, "点", 0 and 6.
        assertNumberClips(R.raw.dz_1, R.raw.dz_wan, R.raw.dz_0, R.raw.dz_5, R.raw.dz_dian, R.raw.dz_0, R.raw.dz_6);
        // The server records the app's acknowledgement with the payment's number.
        until(() -> !host.server.state.list("pushAcks").isEmpty());
        assertEquals(paid.get("sn"), host.server.state.list("pushAcks").get(0).get("sn"));

        host.server.pay(11, 0.5, false);
        until(() -> played.size() == 6);
        // 7 seeded bills + 2 payments = 9.
        assertEquals(9, bills(screen).size());
        // 支付宝收款 · 0 点 5 · 元
        assertEquals(Arrays.asList(clip(R.raw.dz_dzb_fbsk), number(), clip(R.raw.dz_yuan)), played.subList(3, 6));
        // 0.5 is read with no trailing zero: 0, "点", 5.
        assertNumberClips(R.raw.dz_0, R.raw.dz_dian, R.raw.dz_5);
    }

    @Test
    public void withTheMasterSwitchOffAPaymentToTheChosenStoreShowsUnspoken() throws Exception {
        // With store 11 chosen, the list holds only that store's five trades.
        UserEntity.setStoreId(11);
        Activity bills = open();
        assertEquals(Arrays.asList(502, 501, 507, 504, 506), ids(bills));
        AppHost.tap(bills.findViewById(R.id.iv_immerse_set));
        Activity set = AppHost.next(Duration.ofSeconds(2)).get();
        assertEquals(ImmerseSetActivity.class, set.getClass());
        // Tapping the master switch turns it off, and the config saved as JSON in SPUtils is read
        // back to check it.
        AppHost.tap(set.findViewById(R.id.iv_immerse_sound_main_switch));
        ImmerseBillSetConfigBean saved = JsonUtils.fromJson(SPUtils.getInstance().getString("sp_immerse_set_config"),
                ImmerseBillSetConfigBean.class);
        assertEquals(0, saved.getMasterSwitch());
        assertEquals(View.GONE, set.findViewById(R.id.ll_immerse_sound_top).getVisibility());
        // A customer pays the chosen store: the payment, pushed on the store's topic, shows but is not spoken.
        until(() -> !host.server.state.list("pushOnline").isEmpty());
        Map<String, Object> paid = host.server.pay(11, 88, true);
        // 5 bills + 1 payment = 6.
        until(() -> bills(bills).size() == 6);
        assertEquals(paid.get("sn"), bills(bills).get(0).getSn());
        // One more second for any sound to start before played is checked to be empty.
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(Collections.emptyList(), played);
    }

    /** A refund made in the app (of today's 12.00 Alipay payment) reaches the open live bill at once, signed. */
    @Test
    public void aRefundMadeInTheAppShowsSigned() throws Exception {
        Activity screen = open();
        until(() -> !host.server.state.list("pushOnline").isEmpty());
        Bundle extras = new Bundle();
        extras.putString("sn", "T202400000502");
        // The refund screen is given the trade's number, id and the most that can be refunded.
        extras.putInt("tradeId", 502);
        extras.putDouble("maxRefundable", 12.0);
        Activity refund = AppHost.open(RefundActivity.class, extras).get();
        RefundTest.typeAmount(refund, "12");
        RefundTest.typePassword("246810");
        // 7 seeded bills + the refund = 8.
        until(() -> bills(screen).size() == 8);
        // The server's newest trade is the refund just made, and it must head the list.
        assertEquals(ReceiptPayments.lastTrade(host.server.state).get("sn"), bills(screen).get(0).getSn());
        List<String> texts = AppHost.texts(screen);
        // "退款成功" must be the text right after "-12.00", so the status belongs to the refund row.
        assertTrue(texts.toString(), texts.contains("-12.00") && texts.indexOf("退款成功") == texts.indexOf("-12.00") + 1);
    }

    /**
     * Keeps the controller in opened for tearDown.
     */
    private Activity open() {
        opened = AppHost.open(ImmerseBillActivity.class, null);
        return opened.get();
    }

    /**
     * Every bill the adapter holds, in list order.
     */
    private static List<ImmerseBillBean> bills(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_immerse_bill_list);
        List<ImmerseBillBean> out = new ArrayList<>();
        for (Object bill : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add((ImmerseBillBean) bill);
        return out;
    }

    private static List<Integer> ids(Activity screen) {
        List<Integer> ids = new ArrayList<>();
        for (ImmerseBillBean bill : bills(screen)) ids.add(bill.getId());
        return ids;
    }

    /** Time passes (on the device's clock too, so clips end) until the condition holds, for at most 10 seconds. */
    private static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper's clock 20 ms and sleeps 20 real ms. The deadline is
        // wall-clock time, so the wait fails after ten real seconds.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("waited 10 s in vain");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A last 100 ms once the condition holds, so the work that follows it settles before the
        // checks.
        AppHost.run(Duration.ofMillis(100));
    }

    private static DataSource clip(int raw) throws java.io.IOException {
        // Builds the source from the raw resource's descriptor, offset and length. Through the
        // transform set in setUp, it is keyed by path and offset.
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(raw)) {
            return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
    }

    private static DataSource number() {
        // The number is played from the single file that number points at.
        return DataSource.toDataSource(numberFile().getPath());
    }

    private static File numberFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "dzb/number.wav");
    }

    /** The number's sound (one merged WAV) is its clips' samples in order. */
    private static void assertNumberClips(int... clips) throws Exception {
        // Concatenates each clip's samples, skipping the 44-byte header of a canonical WAV file.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (int clip : clips) {
            try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(clip)) {
                byte[] wav = in.readAllBytes();
                expected.write(wav, 44, wav.length - 44);
            }
        }
        // The data chunk its header declares (a shorter number leaves the longer one's tail after it, unplayed).
        java.nio.ByteBuffer spoken = java.nio.ByteBuffer.wrap(Files.readAllBytes(numberFile().toPath()))
                .order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Bytes 40 to 43 of a canonical WAV header hold the data size, little-endian. Only that
        // many bytes after the header are compared.
        assertArrayEquals(expected.toByteArray(), Arrays.copyOfRange(spoken.array(), 44, 44 + spoken.getInt(40)));
    }

    /** A clip handed to the player by descriptor is told by the file it reads and where in it. */
    private static String fileOf(FileDescriptor fd, long offset) {
        try {
            // Reads FileDescriptor's private int fd by reflection. Linux's /proc/self/fd link for
            // it gives the open file's path, joined to the offset as "path@offset". Any failure
            // becomes an AssertionError.
            java.lang.reflect.Field field = FileDescriptor.class.getDeclaredField("fd");
            field.setAccessible(true);
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + field.getInt(fd))) + "@" + offset;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
