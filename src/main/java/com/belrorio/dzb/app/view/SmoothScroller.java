/*
 * Scroller whose default interpolator is a quintic ease-out, with a public flag that makes every
 * scroll jump straight to its end by forcing a zero duration.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SmoothScroller extends Scroller {
    private static final Interpolator QUINT_OUT;
    //为true时滚动不使用动画时长
    public boolean noDuration = false;
    public void setNoDuration(boolean noDuration) {
        this.noDuration = noDuration;
    }


    public SmoothScroller(Context context) {
        this(context, QUINT_OUT);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The flag overrides whatever duration the caller passes, including the default one.
        if (this.noDuration) {
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public SmoothScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    static {
        QUINT_OUT = new Interpolator() {
            public float getInterpolation(float input) {
                // This computes (t-1)^5+1, which gives 0 at t=0 and 1 at t=1; at t=0.5 it is
                // already 0.96875, so most of the movement happens early.
                --input;
                return input * input * input * input * input + 1.0F;
            }
        };
    }
}
