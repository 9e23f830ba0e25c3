/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): shared base of the classic header and footer, a text line that follows the layout's state. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalClassics extends TextView implements RefreshInternal {
    /** Round mark shown left of the text while the part is busy. */
    protected final GradientDrawable busyMark = new GradientDrawable();

    protected InternalClassics(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * density));
        setTextSize(14);
        setTextColor(0xFF666666);
        setCompoundDrawablePadding((int) (10 * density));
        busyMark.setShape(GradientDrawable.OVAL);
        busyMark.setColor(Color.GRAY);
        busyMark.setBounds(0, 0, (int) (20 * density), (int) (20 * density));
    }

    /** The text shown for a state. */
    protected abstract String textFor(RefreshState state);

    protected abstract boolean isBusy(RefreshState state);

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        setText(textFor(newState));
        setCompoundDrawables(isBusy(newState) ? busyMark : null, null, null, null);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /** First colour is the background, second the text. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
            busyMark.setColor(colors[1]);
        }
    }

    /**
     * Empty in this stub, whereas the library's classic parts keep the kernel and ask it to paint
     * their background colour.
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * Returns 0 in this stub, so the finished text is not held, whereas the library's classic
     * parts return their finish duration, 500 ms by default.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
