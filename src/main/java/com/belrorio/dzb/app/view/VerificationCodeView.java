/*
 * Builds six numeric one-character EditTexts in a centred row and links them together. An edit in
 * one box may move focus to the next box and always reports the joined code. A delete key in an
 * empty box clears the previous box and focuses it. Every change goes through onCodeChanged, which
 * reads all the boxes in order via getResult. The listener is optional: with none set, focus still
 * moves but nothing is reported.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belrorio.dzb.R;

import java.util.ArrayList;
import java.util.List;

import app.density.DensityUtil;

/**
 * 验证码/密码输入框: a row of one-digit boxes. Typing a digit moves on to the next box, deleting
 * in an empty box goes back to the previous one; when every box is filled the listener's
 * onComplete gets the whole code.
 */
public class VerificationCodeView extends LinearLayout {
    /**
     * This is both the number of boxes and the code length at which onComplete fires.
     */
    private static final int CODE_LENGTH = 6;

    /**
     * Holds the boxes in left-to-right order. The watchers and key listeners find their neighbours
     * by index here, so this order must match the addView order.
     */
    private final List<EditText> editTextList = new ArrayList<>();
    private OnCodeFinishListener onCodeFinishListener;

    public interface OnCodeFinishListener {
        /** Every change of the code, complete or not. */
        void onTextChange(View view, String content);

        /** The code once every box is filled. */
        void onComplete(View view, String content);
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Each box is a 40 dp square with 4 dp on each side, converted to pixels.
        int size = DensityUtil.dp2px(40);
        int margin = DensityUtil.dp2px(4);
        for (int i = 0; i < CODE_LENGTH; i++) {
            EditText editText = new EditText(context);
            editText.setBackgroundResource(R.drawable.verification_code_box_bg);
            editText.setGravity(Gravity.CENTER);
            editText.setPadding(0, 0, 0, 0);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Limiting each box to one character makes getResult's length equal to the number of
            // filled boxes.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setTextSize(18);
            // A final copy of i, so each watcher and key listener knows which box it belongs to.
            final int index = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves on only when a box has just received its digit and is not the
                    // last one (index 5). Clearing a box leaves its length at 0, so focus stays
                    // put.
                    if (s.length() == 1 && index < CODE_LENGTH - 1) {
                        editTextList.get(index + 1).requestFocus();
                    }
                    // This runs after every edit, including the setText("") calls from the delete
                    // handling and from clearCode, so the listener also hears each clearing.
                    onCodeChanged();
                }
            });
            editText.setOnKeyListener((v, keyCode, event) -> {
                // Acts only on key down, in an empty box that is not the first. For example, with
                // boxes 0–2 filled and focus in empty box 3, delete clears box 2 and focuses it.
                // Returning true consumes the key; in any other case the EditText handles delete
                // itself.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && editText.length() == 0 && index > 0) {
                    EditText previous = editTextList.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(editText, params);
            editTextList.add(editText);
        }
    }

    private void onCodeChanged() {
        if (onCodeFinishListener == null) {
            return;
        }
        String result = getResult();
        onCodeFinishListener.onTextChange(this, result);
        // onComplete fires only when all six boxes hold a character: "12345" fires onTextChange
        // alone, while "123456" fires both.
        if (result.length() == CODE_LENGTH) {
            onCodeFinishListener.onComplete(this, result);
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public List<EditText> getEditTextList() {
        // Returns the live list, not a copy.
        return editTextList;
    }

    /** The digits typed so far, in order. */
    public String getResult() {
        StringBuilder result = new StringBuilder();
        for (EditText editText : editTextList) {
            result.append(editText.getText());
        }
        return result.toString();
    }

    /** Empties every box and puts the cursor back in the first. */
    public void clearCode() {
        // Boxes are cleared from last to first, so each setText reports a shorter prefix ("12345",
        // "1234", …) rather than a code with a gap.
        for (int i = editTextList.size() - 1; i >= 0; i--) {
            editTextList.get(i).setText("");
        }
        // Clearing never moves focus, because a box with length 0 does not advance, so the first
        // box is focused here explicitly.
        editTextList.get(0).requestFocus();
    }
}
