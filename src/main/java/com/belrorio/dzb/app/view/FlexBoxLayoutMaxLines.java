/*
 * FlexboxLayout that caps the number of lines by trimming the computed line list itself, while the
 * base class's own line limit stays switched off.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class FlexBoxLayoutMaxLines extends FlexboxLayout {
    private int maxLines = -1;

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The XML maxLine value is moved into this class's field through the overridden setter,
        // then the base limit is reset to -1.
        this.setMaxLine(super.getMaxLine());
        super.setMaxLine(-1);
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> list = super.getFlexLinesInternal();
        int size = list.size();
        if (maxLines > 0 && size > maxLines) {
            list.subList(maxLines, size).clear(); //将多出的行移除
        }
        return list;
    }

    @Override
    @Deprecated
    public int getMaxLine() {
        // Always reports -1; the cap in effect is read through getMaxLines.
        return -1;
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setMaxLine(int maxLines) {
        this.maxLines = maxLines;
    }
}
