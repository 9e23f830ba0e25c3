/*
 * Makes a RecyclerView measure and lay itself out at 1080 by 20000 pixels, so every row is bound,
 * then collects its texts through AppHost.texts.
 */
package com.belrorio.dzb.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;

import java.time.Duration;
import java.util.List;

/** The texts of every row of a list, as on a screen tall enough to show them all (rows bind a moment later). */
final class Rows {
    private Rows() {
    }

    static List<String> of(RecyclerView list) {
        // Two passes: rows bound after the first layout and run can still add rows, so layout and
        // idling repeat once.
        for (int pass = 0; pass < 2; pass++) {
            tall(list);
            AppHost.run(Duration.ofMillis(300));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the window's next frame lays the list out at its own height again: read it as laid out here
        tall(list);
        return AppHost.texts(list);
    }

    /**
     * Measures both sides as EXACTLY, then lays out at the same size. Layout must follow the
     * measure so that rows are placed at that height.
     */
    private static void tall(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
