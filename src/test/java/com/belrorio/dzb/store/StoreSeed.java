/*
 * Static helpers for the store tests. They read and change the host's state lists, promote the
 * signed-in account, launch the app to a main-screen tab and advance the main looper so that lists
 * lay out rows after a reply. All of them assume that AppHost.start and signIn have already run.
 */
package com.belrorio.dzb.store;

import com.belrorio.dzb.AppHost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Reads the server stand-in's state lists (its seed plus what the app saved); lets lists lay out; the main tabs. */
final class StoreSeed {
    /** A tall screen, so a list shows all its rows (the skeleton rows are tall). */
    static final String TALL = "w360dp-h4000dp";

    private StoreSeed() {
    }

    /**
     * The tests change the returned list and its maps in place, by adding an account or setting a
     * store's status, and the app then sees those changes in later replies.
     */
    static List<Map<String, Object>> list(AppHost host, String name) {
        return host.server.state.list(name);
    }

    /**
     * The seed's account made the merchant's boss (role 3, 老板): 我的 offers store, staff and terminal management to
     * the boss alone. Returns a copy of the account as the seed has it, a 店长's.
     */
    static Map<String, Object> boss(AppHost host) {
        Map<String, Object> account = host.server.state.account("13800000001");
        // The copy is taken before the puts, so the caller gets the old role fields while the
        // stored account becomes the boss.
        Map<String, Object> manager = new java.util.LinkedHashMap<>(account);
        account.put("employeeRoleType", 0);
        account.put("employeeRoleId", 3);
        account.put("roleTypeName", "老板");
        return manager;
    }

    /** The app from its launcher to the main screen, showing the tab with the given label. */
    static Activity main(String tab) throws Exception {
        AppHost.launch();
        Activity main = AppHost.next(Duration.ofSeconds(5)).get();
        // Two seconds lets the main screen load its data before the tab is switched.
        AppHost.run(Duration.ofSeconds(2));
        AppHost.tab(main, tab);
        return main;
    }


    /** Lets replies arrive, then moves the clock a few frames so lists filled by a reply lay out their rows. */
    static void settle() {
        // The order matters: replies first, then frames of clock time for layout, then a last run
        // for anything the layout posted.
        AppHost.run(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppHost.run(Duration.ofMillis(100));
    }
}
