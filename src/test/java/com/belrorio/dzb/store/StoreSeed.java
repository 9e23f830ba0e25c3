package com.belrorio.dzb.store;

import com.belrorio.dzb.AppHost;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Reads the server stand-in's state lists (its seed plus what the app saved); lets lists lay out. */
final class StoreSeed {
    /** A tall screen, so a list shows all its rows (the skeleton rows are tall). */
    static final String TALL = "w360dp-h4000dp";

    private StoreSeed() {
    }

    static List<Map<String, Object>> list(AppHost host, String name) {
        return host.server.state.list(name);
    }

    /** Lets replies arrive, then moves the clock a few frames so lists filled by a reply lay out their rows. */
    static void settle() {
        AppHost.run(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppHost.run(Duration.ofMillis(100));
    }
}
