/*
 * Rejects certain inserted characters in a text field. onTextChanged extracts only the added text
 * and tests it with containsEmoji's pattern. On a match it shows a toast and deletes that range
 * from the text in place.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiInputWatcher implements TextWatcher {

    private Context context;

    public EmojiInputWatcher(Context _context){
        this.context = _context;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Acts only when the text grew; deletions and same-length replacements are skipped. Typing
        // two chars at start 3 with before 0 checks 3..5. Replacing one char with three at start 3
        // checks only 4..6, the part beyond the replaced length.
        if (count - before >= 1) {
            /**
             * 判断是否存在emoji
             */
            int pos_begin = before + start;
            int pos_end = count + start;

            String emojiStr = charSequence.subSequence(pos_begin, pos_end).toString();
            if (containsEmoji(emojiStr)) {
                /**
                 * 给出提示
                 */
                Toast.makeText(context, "\u4e0d\u652f\u6301emoji\u8868\u60c5", Toast.LENGTH_SHORT).show();
                /**
                 * 移除emoji表情
                 */
                SpannableStringBuilder ssb = (SpannableStringBuilder) charSequence;
                // The cast assumes the watched text is a SpannableStringBuilder. Deleting here
                // re-enters this watcher with a shrinking change, which the guard above ignores.
                ssb.delete(pos_begin, pos_end);
            }
        }
    }

    /** 是否存在emoji表情 */
    private boolean containsEmoji(String name) {
        String regEx = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u2fff]|[\u3030\u303d\u3297\u3299]|[0-\u007f][\u20d0-\u20ff]|[\u00a9\u00ae]";
        // Compiled on every call; find succeeds on a match anywhere in the string.
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(name);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
