/*
 * Robolectric tests of the terminal screens, each against a fresh host signed in as the seed
 * account. Binding runs from the type list through store choice and the scan screen, or from the
 * typed-serial page, to the result screen. Each bind is checked on screen and in the host's
 * machines list, found by serial through machine(). Screens that no code in the app opens are
 * started directly with the extras from bindExtras(). RemoteView.handInScan gives the scan screen
 * a serial as if the camera had read it. Sound options, sound sources and the quota are saved into
 * a machine's soundConfig or soundSources, and some are read back by reopening the screen.
 */
package com.belrorio.dzb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.ui.activity.CloudPosSoundSettingActivity;
import com.belrorio.dzb.mvp.ui.activity.CloudPosSoundSourceActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalBindActivity;
import com.belrorio.dzb.mvp.ui.activity.StoreChoiceActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalBindResultActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalBindWaitingActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalChangeActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalEditActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalManageActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalScanActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalScanEditPageActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalSetMoneyActivity;
import com.belrorio.dzb.mvp.ui.activity.TerminalTypeActivity;
import com.huawei.hms.hmsscankit.RemoteView;
import com.orhanobut.dialogplus.DialogPlus;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Terminals: the list by product type, binding by typed or scanned serial number, renaming, sound settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StoreSeed.TALL)
public class TerminalTest {
    /**
     * Replaced in every setUp; machine() reads its state.
     */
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
     * Linear search of the saved machines by serial. It returns null when none matches, and the
     * callers dereference the result, so a missing serial fails as a NullPointerException.
     */
    private Map<String, Object> machine(String sn) {
        for (Map<String, Object> m : StoreSeed.list(host, "machines")) if (sn.equals(m.get("sn"))) return m;
        return null;
    }

    /** The extras TerminalBindActivity hands on after the user chose store 12 for a cloud speaker. */
    private static Bundle bindExtras() {
        Bundle b = new Bundle();
        b.putInt("bindType", 1);
        b.putInt("storeId", 12);
        b.putString("typeName", "云音箱");
        // The typed-serial test later expects this nickname in the terminal list. On the scan path
        // from the type list, no nickname is carried, and the saved one is the type name.
        b.putString("nickName", "湖滨音箱");
        b.putString("storeName", "青禾便利店(湖滨店)");
        return b;
    }

    /**
     * Reads any view's text by id; it is used on the bind, edit and result screens alike.
     */
    private static String resultText(Activity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTerminalsOfTheChosenProductType() {
        Activity manage = AppHost.open(TerminalManageActivity.class, null).get();
        // The list first shows one product type. A terminal of the second type appears only after
        // its tab is tapped, and each tab switch loads from the server, so it needs a settle.
        StoreSeed.settle();
        List<String> texts = AppHost.texts(manage);
        assertTrue(texts.toString(), texts.contains("收银台音箱"));
        assertFalse(texts.contains("前台扫码盒"));
        AppHost.tap(manage.findViewById(R.id.tv_terminal_manage_type_2));
        StoreSeed.settle();
        assertTrue(AppHost.texts(manage).contains("前台扫码盒"));
    }

    @Test
    public void scanBindFromTheTypeListThenRefusedTheSecondTime() throws Exception {
        Activity types = AppHost.open(TerminalTypeActivity.class, null).get();
        StoreSeed.settle();
        assertTrue(AppHost.texts(types).contains("到账语音播报"));
        RecyclerView rv = types.findViewById(R.id.rv_terminal_type);
        // Row 0 of the type list leads to the bind screen for the type bound below.
        AppHost.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        Activity bind = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TerminalBindActivity.class, bind.getClass());
        AppHost.run(Duration.ofSeconds(1));
        // Tapping bind with no store chosen is refused with a toast and opens nothing.
        AppHost.tap(bind.findViewById(R.id.ll_terminal_bind_bind_root));
        assertEquals("请选择所属门店", AppHost.lastToast());
        AppHost.run(Duration.ofMillis(600));
        AppHost.tap(bind.findViewById(R.id.fl_terminal_bind_store_root));
        Activity choice = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(StoreChoiceActivity.class, choice.getClass());
        StoreSeed.settle();
        RecyclerView stores = choice.findViewById(R.id.rv_store_choice);
        // Row 1 of the choice list is the store saved as storeId 12 below.
        AppHost.tap(stores.findViewHolderForAdapterPosition(1).itemView);
        // Robolectric does not route a finished activity's result back by itself, so the choice
        // screen's result code and intent are delivered to the bind screen by hand.
        shadowOf(bind).receiveResult(new Intent(bind, StoreChoiceActivity.class), shadowOf(choice).getResultCode(),
                shadowOf(choice).getResultIntent());
        assertEquals("青禾便利店(湖滨店)", resultText(bind, R.id.tv_terminal_bind_store));
        // Camera and storage permissions are granted before the second tap, so the tap can open
        // the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.run(Duration.ofMillis(600));
        AppHost.tap(bind.findViewById(R.id.ll_terminal_bind_bind_root));
        Activity scan = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TerminalScanActivity.class, scan.getClass());
        // The scanned serial triggers the bind, and the app then moves on to the result screen.
        RemoteView.handInScan("YS20249002");
        Activity result = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals("云音箱已绑定在您青禾便利店(湖滨店)下", resultText(result, R.id.tv_terminal_bind_result_succeed_content));
        assertEquals(12, ((Number) machine("YS20249002").get("storeId")).intValue());
        assertEquals("云音箱", machine("YS20249002").get("nickName"));
        // The second bind reuses the same serial. It opens the scan screen directly with the
        // extras the bind screen would have handed on.
        AppHost.open(TerminalScanActivity.class, bindExtras());
        RemoteView.handInScan("YS20249002");
        result = AppHost.next(Duration.ofSeconds(3)).get();
        // The failure text is the server's reason after a fixed prefix and a line break.
        assertEquals("失败原因：\n该设备已被绑定", resultText(result, R.id.tv_terminal_bind_result_failed_content));
        // The refused bind adds no machine: the count stays at the three there were after the
        // first bind.
        assertEquals(3, StoreSeed.list(host, "machines").size());
        // The failure screen's button closes it.
        AppHost.tap(result.findViewById(R.id.btn_terminal_bind_result_failed));
        assertTrue(result.isFinishing());
    }

    @Test
    public void typedSerialNumberIsBoundAndListed() throws Exception {
        // The typed-serial page is opened straight, with store 12 already chosen through the
        // extras.
        Activity edit = AppHost.open(TerminalScanEditPageActivity.class, bindExtras()).get();
        ((TextView) edit.findViewById(R.id.et_terminal_sn)).setText("YS20249001");
        AppHost.tap(edit.findViewById(R.id.btn_terminal_bind));
        Activity result = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TerminalBindResultActivity.class, result.getClass());
        assertEquals("云音箱已绑定在您青禾便利店(湖滨店)下", resultText(result, R.id.tv_terminal_bind_result_succeed_content));
        assertEquals(12, ((Number) machine("YS20249001").get("storeId")).intValue());
        // The success button closes the result screen and opens the terminal list, which shows the
        // nickname from the extras once it has loaded.
        AppHost.tap(result.findViewById(R.id.btn_terminal_bind_result_succeed));
        assertTrue(result.isFinishing());
        Activity manage = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TerminalManageActivity.class, manage.getClass());
        StoreSeed.settle();
        assertTrue(AppHost.texts(manage).contains("湖滨音箱"));
    }

    @Test
    public void emptySerialNumberIsRefusedByTheScreen() {
        Activity edit = AppHost.open(TerminalScanEditPageActivity.class, bindExtras()).get();
        // With the serial field left empty, the screen itself refuses the bind with a toast.
        AppHost.tap(edit.findViewById(R.id.btn_terminal_bind));
        assertEquals("请输入设备SN码", AppHost.lastToast());
    }

    @Test
    public void renameFromTheList() throws Exception {
        Activity manage = AppHost.open(TerminalManageActivity.class, null).get();
        StoreSeed.settle();
        RecyclerView rv = manage.findViewById(R.id.rv_terminal_manage);
        // Row 0 of the list is the terminal whose serial the next check reads.
        AppHost.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        Activity edit = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TerminalEditActivity.class, edit.getClass());
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("YS20240001", resultText(edit, R.id.tv_terminal_edit_sn));
        AppHost.tap(edit.findViewById(R.id.iv_terminal_edit_name));
        // The rename dialog is reached through the activity's private editNameDialog field, and
        // its views are looked up on the dialog itself.
        DialogPlus dialog = field(edit, "editNameDialog");
        ((TextView) dialog.findViewById(R.id.et_dialog_terminal_edit_name)).setText("吧台音箱");
        AppHost.tap(dialog.findViewById(R.id.yes));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("吧台音箱", machine("YS20240001").get("nickName"));
        // The new name also goes back in the result intent under nickName, for the screen that
        // opened the editor.
        assertEquals("吧台音箱", shadowOf(edit).getResultIntent().getStringExtra("nickName"));
    }

    /** A cloud speaker that also takes the broadcasts of other terminals: its edit screen opens both sound screens. */
    @Test
    public void editOpensTheSoundSettingAndTheSoundSource() throws Exception {
        Activity manage = AppHost.open(TerminalManageActivity.class, null).get();
        StoreSeed.settle();
        RecyclerView rv = manage.findViewById(R.id.rv_terminal_manage);
        AppHost.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        Activity edit = AppHost.next(Duration.ofSeconds(3)).get();
        AppHost.run(Duration.ofSeconds(1));
        // Each sound screen receives the terminal's serial as the sn extra.
        AppHost.tap(edit.findViewById(R.id.fl_terminal_edit_sound_settings));
        Activity sound = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(CloudPosSoundSettingActivity.class, sound.getClass());
        assertEquals("YS20240001", sound.getIntent().getStringExtra("sn"));
        // The second tap is on the edit screen while the sound setting screen is on top.
        // Robolectric still delivers the click, so both launches are checked from the one edit
        // screen.
        AppHost.tap(edit.findViewById(R.id.fl_terminal_edit_sound_source));
        Activity source = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(CloudPosSoundSourceActivity.class, source.getClass());
        assertEquals("YS20240001", source.getIntent().getStringExtra("sn"));
    }

    @Test
    public void soundSettingIsSavedAndReadBack() {
        Bundle extras = new Bundle();
        extras.putString("sn", "YS20240001");
        Activity sound = AppHost.open(CloudPosSoundSettingActivity.class, extras).get();
        AppHost.tap(sound.findViewById(R.id.iv_cloud_pos_sound_config3));
        AppHost.tap(sound.findViewById(R.id.iv_cloud_pos_sound_config2));
        // A second lets the saves reach the host before its state is read.
        AppHost.run(Duration.ofSeconds(1));
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) machine("YS20240001").get("soundConfig");
        assertEquals(1, ((Number) saved.get("tradeRefundSwitch")).intValue());
        assertEquals(0, ((Number) saved.get("tradeAmountSwitch")).intValue());
        // Reopening the screen with the same sn proves it reads the saved config back: the switch
        // and choice images reflect the taps.
        Activity again = AppHost.open(CloudPosSoundSettingActivity.class, extras).get();
        assertEquals(R.mipmap.btn_switch_on, image(again, R.id.iv_cloud_pos_sound_config3));
        assertEquals(R.mipmap.btn_choice_sel, image(again, R.id.iv_cloud_pos_sound_config2));
    }

    @Test
    public void soundSourceChosenIsSaved() {
        Bundle extras = new Bundle();
        extras.putString("sn", "YS20240001");
        Activity source = AppHost.open(CloudPosSoundSourceActivity.class, extras).get();
        StoreSeed.settle();
        List<String> texts = AppHost.texts(source);
        assertTrue(texts.toString(), texts.contains("青禾便利店(中山路店)"));
        assertTrue(texts.contains("前台扫码盒"));
        RecyclerView rv = source.findViewById(R.id.rv_cloud_pos_sound_source);
        // Row 1 is the terminal that becomes the only saved source once the change button saves
        // the choice.
        AppHost.tap(rv.findViewHolderForAdapterPosition(1).itemView);
        AppHost.tap(source.findViewById(R.id.tv_cloud_sound_source_change_config));
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(List.of("SM20240001"), machine("YS20240001").get("soundSources"));
    }

    @Test
    public void quotaAmountIsSavedAndZeroRefused() {
        Bundle extras = new Bundle();
        extras.putString("sn", "YS20240001");
        // The caller hands on a zero amount and an empty remark, and the screen starts from them.
        extras.putString("amount", "0.00");
        extras.putString("mark", "");
        Activity money = AppHost.open(TerminalSetMoneyActivity.class, extras).get();
        ((TextView) money.findViewById(R.id.et_refund_money)).setText("0");
        // Confirm stays disabled while the amount is zero, so a zero quota can't be sent.
        assertFalse("zero can't be confirmed", money.findViewById(R.id.custom_keyboard_confirm).isEnabled());
        ((TextView) money.findViewById(R.id.et_refund_money)).setText("88.8");
        ((TextView) money.findViewById(R.id.et_receipt_remark_content)).setText("满额提醒");
        AppHost.run(Duration.ofMillis(600));
        AppHost.tap(money.findViewById(R.id.custom_keyboard_confirm));
        AppHost.run(Duration.ofSeconds(1));
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) machine("YS20240001").get("soundConfig");
        assertEquals("88.8", saved.get("quotaAmount"));
        assertEquals("满额提醒", saved.get("quotaRemark"));
        // Saving a quota also turns its switch on.
        assertEquals(1, ((Number) saved.get("quotaAmountSwitch")).intValue());
        assertTrue(money.isFinishing());
    }

    /** Nothing in the code opens the change screen: it is reached by its registered intent, with the store's extras. */
    @Test
    public void changeScansTheNewSerialNumberAndBindsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity change = AppHost.open(TerminalChangeActivity.class, bindExtras()).get();
        AppHost.tap(change.findViewById(R.id.iv_terminal_change_scan));
        // Kept as a controller so the scan screen can be taken through the rest of its lifecycle
        // at the end.
        ActivityController<? extends Activity> scan = AppHost.next(Duration.ofSeconds(3));
        assertEquals(TerminalScanActivity.class, scan.get().getClass());
        RemoteView.handInScan("YS20249003");
        Activity result = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals("云音箱已绑定在您青禾便利店(湖滨店)下", resultText(result, R.id.tv_terminal_bind_result_succeed_content));
        assertEquals(12, ((Number) machine("YS20249003").get("storeId")).intValue());
        // The scan screen finished itself; its camera stops as it goes (a later test's scan must not reach it).
        scan.pause().stop().destroy();
    }

    /** The change screen's button puts the keyboard away and starts nothing else (its handler has no other branch). */
    @Test
    public void changeButtonHidesTheKeyboard() {
        Activity change = AppHost.open(TerminalChangeActivity.class, bindExtras()).get();
        InputMethodManager keyboard = change.getSystemService(InputMethodManager.class);
        // The keyboard is shown first, so the check below proves that the tap hid it.
        keyboard.showSoftInput(change.getWindow().getDecorView(), 0);
        AppHost.tap(change.findViewById(R.id.btn_terminal_change));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // A null here means the tap queued no activity start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Nothing in the code opens the waiting screen: it is reached by its registered intent. */
    @Test
    public void waitingScreenPollsUntilTheTerminalIsBound() throws Exception {
        Bundle extras = bindExtras();
        // bindSn is a seeded terminal already bound to a store, so the waiting screen finds it
        // bound and moves on without a further step.
        extras.putString("bindSn", "YS20240001");
        AppHost.open(TerminalBindWaitingActivity.class, extras);
        Activity result = AppHost.next(Duration.ofSeconds(3)).get();
        assertEquals(TerminalBindResultActivity.class, result.getClass());
        // The result screen receives status 2 in its intent. The -1 default makes a missing extra
        // fail the check.
        assertEquals(2, result.getIntent().getIntExtra("status", -1));
    }

    private static int image(Activity activity, int id) {
        // Robolectric records the resource a drawable was created from, so an image can be
        // compared with an R.mipmap id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the object's own class, so the field must be declared on
        // the concrete activity and not on a superclass.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // The cast is unchecked: a wrong T fails only where the caller assigns the result.
        return (T) f.get(o);
    }
}
