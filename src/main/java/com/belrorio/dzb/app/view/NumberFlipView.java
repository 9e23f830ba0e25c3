/*
 * Draws a numeric string in a custom asset font, laid out right-aligned at a fixed advance, and
 * animates changes digit by digit. setNumber keeps the old text, stores the new one and starts
 * three 500 ms animators that drive newOffset, oldOffset and flipProgress, each redrawing the
 * view. onDraw pairs each character with the previous text's character at the same index.
 * Unchanged characters and separators are drawn still; a changed digit slides its old value up
 * while fading it out and brings the new value up from below while fading it in.
 */
package com.belrorio.dzb.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.belrorio.dzb.R;

import java.util.ArrayList;
import java.util.List;

public class NumberFlipView extends View {
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Replaced in the constructor by the number attribute.
     */
    private String currentText = "00";
    private String previousText = "00";
    private Rect textBounds = new Rect();

    /**
     * Rebuilt from the two texts on every onDraw.
     */
    private List<String> currentChars = new ArrayList<>();
    private List<String> previousChars = new ArrayList<>();

    private int textSizeSp = 30;
    private float letterSpacing = 0;
    private float digitWidth = 20;
    private float commaSpacing = 3;
    private float commaOffset = 10;

    /**
     * Vertical pixel offsets added to the baselines of the outgoing and incoming digits; negative
     * values move up.
     */
    private float oldOffset;
    private float newOffset;

    /**
     * Runs from 0 to 1 during a flip; it is the alpha factor of the incoming digit, and one minus
     * it is the factor of the outgoing digit.
     */
    private float flipProgress;
    private int textSizePx;
    /**
     * Slide distance in px for one flip.
     */
    private float flipDistance;

    public NumberFlipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#F43131"));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.nfView);
        textSizeSp = a.getInt(R.styleable.nfView_text_size, 30);
        // Each spacing attribute is a dp number converted to px; the letter spacing default here
        // is 20, not the field's 0.
        letterSpacing = a.getFloat(R.styleable.nfView_letter_spacing, 20);
        letterSpacing = SizeUtils.dp2px(letterSpacing);
        digitWidth = a.getFloat(R.styleable.nfView_digit_width, 20);
        digitWidth = SizeUtils.dp2px(digitWidth);
        commaSpacing = a.getFloat(R.styleable.nfView_comma_spacing, 2);
        commaSpacing = SizeUtils.dp2px(commaSpacing);
        commaOffset = a.getFloat(R.styleable.nfView_comma_offset, 10);
        // commaOffset goes through SizeUtils.h, while the other spacings go through SizeUtils.e.
        commaOffset =SizeUtils.sp2px(commaOffset);
        currentText = a.getString(R.styleable.nfView_number);
        a.recycle();

        // The same textSizeSp number is converted as sp for the font and as dp for the slide. At
        // font scale 1 the slide equals the text size: for example, 30 at density 3 gives 90 px
        // for both.
        textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSizePx);
        flipDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeSp, context.getResources().getDisplayMetrics());

        // Loads number.ttf from assets each time a view is constructed.
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "number.ttf"));//获取字体文件
    }

    public void setNumber(String newNumber) {
        previousText = currentText;
        currentText = newNumber;

        // The new digit starts flipDistance below its baseline and rises to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(flipDistance, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                newOffset = (float) animation.getAnimatedValue();
                requestLayout();
                invalidate();
            }
        });
        animator.setDuration(500);
        animator.start();

        // All three animators share a duration and start together, so the offsets and the fade
        // stay in step.
        ValueAnimator flipProgressAnimator = ValueAnimator.ofFloat(0, 1);
        flipProgressAnimator.addUpdateListener(animation -> onProgressUpdate(animation));
        flipProgressAnimator.setDuration(500); // duration of the animation
        flipProgressAnimator.start();

        // The old digit rises from its baseline to flipDistance above it.
        ValueAnimator oldOffsetAnimator = ValueAnimator.ofFloat(0, -flipDistance);
        oldOffsetAnimator.addUpdateListener(animation -> onOldOffsetUpdate(animation));
        oldOffsetAnimator.setDuration(500); // same duration as the flip progress
        oldOffsetAnimator.start();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        flipProgress = (float) animation.getAnimatedValue();
        requestLayout();
        invalidate();
    }

    private void onOldOffsetUpdate(ValueAnimator animation) {
        oldOffset = (float) animation.getAnimatedValue();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        currentChars.clear();
        previousChars.clear();

        for (int i = 0; i < currentText.length(); i++) {
            currentChars.add(String.valueOf(currentText.charAt(i)));
        }

        // Previous characters are aligned by index from the left and padded with empty strings to
        // the current length. For example, going from 999 to 1000 compares 9 with 1 at index 0 and
        // 0 with an empty string at index 3, so every digit flips.
        for (int i = 0; i < currentText.length(); i++) {
            previousChars.add(String.valueOf(previousText.length() > i ? previousText.charAt(i) : ""));
        }
        String temp = "6";
        for (String s : currentChars) {
            temp += "6";
        }
        textPaint.getTextBounds(temp, 0, String.valueOf(currentText).length(), textBounds);

        // x is the left edge of the rightmost character, one spacing plus one digit width in from
        // the right side.
        float x = getWidth() - letterSpacing - digitWidth;

        for (int i = currentChars.size() - 1; i >= 0; i--) {
            // The height of 6 sets the baseline so digits sit vertically centered: baseline =
            // height / 2 + textHeight / 2, with both halves in integer division.
            textPaint.getTextBounds("6", 0, 1, textBounds);
            float offset = letterSpacing;
            // previousChars always has the current length, so the index check passes and this
            // compares against the previous character at the same position.
            if (currentChars.get(i).equals(i < previousChars.size() ? previousChars.get(i) : currentChars.get(i))) {
                textPaint.setAlpha(255);
                // Separators advance by commaSpacing instead of letterSpacing and are drawn
                // commaOffset to the right of their slot.
                if (currentChars.get(i).equals(",") || currentChars.get(i).equals(".")) {
                    offset = commaSpacing;
                    canvas.drawText(currentChars.get(i), x + commaOffset, (getHeight() / 2 + textBounds.height() / 2), textPaint);
                } else {
                    canvas.drawText(currentChars.get(i), x, (getHeight() / 2 + textBounds.height() / 2), textPaint);
                }
            } else {
                // A separator that changed is drawn in place at full alpha; only other characters
                // animate.
                if (currentChars.get(i).equals(",") || currentChars.get(i).equals(".")) {
                    textPaint.setAlpha(255);
                    offset = commaSpacing;
                    canvas.drawText(currentChars.get(i), x + commaOffset, (getHeight() / 2 + textBounds.height() / 2), textPaint);
                } else {
                    if (i < previousChars.size()) {
                        // At flipProgress 0.5, the old and new digits are both drawn at alpha 127.
                        // An empty previous character draws nothing, so a new leading digit only
                        // fades in.
                        textPaint.setAlpha((int) (255 * (1 - flipProgress)));
                        canvas.drawText(previousChars.get(i), x, (oldOffset + getHeight() / 2 + textBounds.height() / 2), textPaint);
                    }
                    // draw new number below old number
                    textPaint.setAlpha((int) (255 * flipProgress));
                    canvas.drawText(currentChars.get(i), x, (newOffset + getHeight() / 2 + textBounds.height() / 2), textPaint);
                }
            }
            // Steps one slot left; for example, spacing 20 px and digit width 20 px move 40 px per
            // digit.
            x -= offset + digitWidth;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int suggestedMinimumWidth = getSuggestedMinimumWidth();
        int suggestedMinimumHeight = getSuggestedMinimumHeight();
        int width = this.measureWidth(suggestedMinimumWidth, widthMeasureSpec);
        int height = this.measureHeight(suggestedMinimumHeight, heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    /**
     * AT_MOST takes the font's ascent-to-descent height plus vertical padding, without comparing
     * it to the spec size.
     */
    private int measureHeight(int defaultHeight, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                defaultHeight = (int) (-textPaint.ascent() + textPaint.descent()) + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.UNSPECIFIED:
                defaultHeight = Math.max(defaultHeight, size);
                break;
            case MeasureSpec.EXACTLY:
                defaultHeight = size;
        }
        return defaultHeight;
    }

    private int measureWidth(int defaultWidth, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                // Take "1,234" with spacing 30 px and digit width 20 px: textWidth is 250, count
                // is 4, and 4 / 3 = 1, so the width is 250 - (30 - 20) = 240. Lengths 3, 7, 11 and
                // 15 divide count by 4 instead.
                int textWidth = (int) (currentText.length() * (letterSpacing + digitWidth));
                int count = currentText.replace(",", "").length();
                if (currentText.length() == 11 || currentText.length() == 15 || currentText.length() == 7 || currentText.length() == 3) {
                    defaultWidth = (int) (textWidth - (count / 4 * (letterSpacing - digitWidth)));

                } else {
                    defaultWidth = (int) (textWidth - (count / 3 * (letterSpacing - digitWidth)));
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                defaultWidth = Math.max(defaultWidth, size);
                break;
            case MeasureSpec.EXACTLY:
                defaultWidth = size;
        }
        return defaultWidth;
    }
}
