/*
 * Helpers that force a RecyclerView to lay out at a fixed 1080×1920 size, so that it creates its
 * row views, and then read the texts of those rows or tap one of them.
 */
package com.belrorio.dzb.wallet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;

import java.util.ArrayList;
import java.util.List;

/** A list's rows as a phone screen lays them out (the test window has no size of its own). */
final class Rows {
    private Rows() {
    }

    /**
     * EXACTLY specs give the list this size no matter what its parent would allow; the list is
     * returned so the call can be chained.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The texts of the shown rows, in order. */
    static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        laidOut(list);
        // Only rows that fit within 1920 pixels get views, so rows further down are missing from
        // the result.
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(AppHost.texts(list.getChildAt(i)));
        return out;
    }

    static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, and
        // this line then throws a NullPointerException.
        AppHost.tap(laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }
}
