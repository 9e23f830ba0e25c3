/*
 * Stand-in for the uexGestureUnlock widget (com.dds.gestureunlock, no published coordinates): the
 * 3x3 pad. It draws the points and the line the finger draws through them, and hands the drawn
 * code (the point numbers 0-8 in drawing order) to its GestureContentView. After a code the pad
 * takes no input until clearDrawLineState clears it.
 */
package com.dds.gestureunlock.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.dds.gestureunlock.vo.ConfigGestureVO;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class GestureDrawLine extends View {

    /** What the pad reports while it is used. */
    public interface GestureCallBack {
        /** A code was drawn (creation). */
        void onGestureCodeInput(String inputCode);

        /** The drawn code is the password (verification). */
        void checkedSuccess();

        /** The finger touched the first point of a new code. */
        void onGestureStart();

        /** The drawn code is not the password (verification). */
        void checkedFail();
    }

    private final GestureContentView owner;
    private final ConfigGestureVO config;
    private final boolean showTrack;
    private final List<Integer> selected = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean locked;
    private boolean error;
    private float fingerX = -1;
    private float fingerY = -1;

    GestureDrawLine(Context context, GestureContentView owner, ConfigGestureVO config, boolean showTrack) {
        super(context);
        this.owner = owner;
        this.config = config;
        this.showTrack = showTrack;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int point) {
        return cell() * (point % 3) + cell() / 2;
    }

    private float centerY(int point) {
        return cell() * (point / 3) + cell() / 2;
    }

    /** The point under (x, y), or -1. */
    private int pointAt(float x, float y) {
        float reach = cell() / 3;
        for (int point = 0; point < 9; point++) {
            if (Math.hypot(x - centerX(point), y - centerY(point)) <= reach) {
                return point;
            }
        }
        return -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || cell() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int point = pointAt(event.getX(), event.getY());
                if (point >= 0 && !selected.contains(point)) {
                    selected.add(point);
                    if (selected.size() == 1) {
                        owner.gestureStarted();
                    }
                }
                fingerX = event.getX();
                fingerY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                fingerX = -1;
                if (selected.isEmpty()) {
                    invalidate();
                    return true;
                }
                StringBuilder code = new StringBuilder();
                for (int selectedPoint : selected) {
                    code.append(selectedPoint);
                }
                locked = true;
                invalidate();
                owner.codeDrawn(code.toString());
                return true;
            case MotionEvent.ACTION_CANCEL:
                fingerX = -1;
                selected.clear();
                invalidate();
                return true;
            default:
                return false;
        }
    }

    /** Shows the drawn code in the error colour if asked, and clears the pad after delayTime ms. */
    void clear(long delayTime, boolean showError) {
        error = showError;
        invalidate();
        postDelayed(() -> {
            selected.clear();
            error = false;
            locked = false;
            invalidate();
        }, delayTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cell() / 4;
        int theme = error ? config.getErrorThemeColor() : config.getNormalThemeColor();
        paint.setStrokeWidth(Math.max(2f, radius / 6));
        for (int point = 0; point < 9; point++) {
            boolean on = selected.contains(point) && showTrack;
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(on ? theme : Color.LTGRAY);
            canvas.drawCircle(centerX(point), centerY(point), on ? radius / 2 : radius, paint);
        }
        if (!showTrack || selected.isEmpty()) {
            return;
        }
        paint.setColor(theme);
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        if (fingerX >= 0) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
    }
}
