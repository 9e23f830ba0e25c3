package com.belrorio.dzb.wallet;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.AppHost;

import java.util.ArrayList;
import java.util.List;

/** A list's rows as a phone screen lays them out (the test window has no size of its own). */
final class Rows {
    private Rows() {
    }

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
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(AppHost.texts(list.getChildAt(i)));
        return out;
    }

    /** A finger's tap on a picker wheel the given number of rows below (positive) or above its centre. */
    static void tapWheel(View wheel, int rows) {
        assertTrue("the wheel shows", wheel.isShown() && wheel.getHeight() > 0);
        // the wheel shows five rows: its centre one and two on each side
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void tap(RecyclerView list, int position) {
        AppHost.tap(laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }
}
