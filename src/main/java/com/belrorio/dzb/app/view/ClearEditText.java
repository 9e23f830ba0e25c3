/*
 * An EditText whose end compound drawable acts as a clear button. The icon is attached only while
 * the field has focus and holds text, and the text watcher and onFocusChanged both recompute this.
 * A tap that lands in the icon's horizontal band empties the field. Outside code gets focus
 * changes through its own listener field.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.belrorio.dzb.R;

/**
 * 带清除按钮的输入框: while the field has focus and text, a clear icon shows at its end (the
 * drawableEnd of the layout, or the default one); tapping it empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable mClearDrawable;
    private OnFocusChangeListener mEditFocusChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end drawable. It is read before
        // setClearIconVisible(false) removes it from the view.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.clear_edit_text_icon);
        }
        // The bounds must be set here because setCompoundDrawablesRelative draws the drawable at
        // its existing bounds and does not measure it.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Told of every focus change, besides the clear icon's own handling (so it is not replaced by
     * setOnFocusChangeListener).
     */
    public void setEditFocusChangedListener(OnFocusChangeListener listener) {
        this.mEditFocusChangedListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focusing an empty field keeps the icon hidden.
        setClearIconVisible(focused && length() > 0);
        if (mEditFocusChangedListener != null) {
            mEditFocusChangedListener.onFocusChange(this, focused);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon counts only while it is attached, so a tap on that edge does nothing when it is
        // hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The hit band lies between the total right padding and the plain padding. For
            // example, with width 500, paddingRight 20 and totalPaddingRight 80, x must fall in
            // (420, 480).
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
            }
        }
        // The event is always passed on, so cursor placement and focus still work after a clear.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept, and only the end slot is swapped.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
