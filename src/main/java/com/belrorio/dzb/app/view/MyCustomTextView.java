/*
 * TextView whose text is assembled once, at construction, from up to three segments given as XML
 * attributes, each with its own text, color, size and bold flag. The segments are read from the
 * styled attributes and appended in order into a SpanUtils builder, and the resulting styled text
 * is set on the view. A later setText replaces this text entirely; the segment attributes are not
 * read again.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.belrorio.dzb.R;

public class MyCustomTextView extends AppCompatTextView {

    public MyCustomTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle as the default style, so the usual TextView theming
        // still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Resolved through the theme with defStyle, so a style can supply segment values as well
        // as the layout.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.MyCustomTextView, defStyle, 0);

        // 读取每个部分的文本和参数
        String text1 = a.getString(R.styleable.MyCustomTextView_text1);
        // A missing color falls back to common_text_color, and a missing size falls back to the
        // raw value 14; a given dimension comes back converted to pixels.
        int color1 = a.getColor(R.styleable.MyCustomTextView_textColor1, ContextCompat.getColor(getContext(), R.color.common_text_color));
        float size1 = a.getDimension(R.styleable.MyCustomTextView_textSize1, 14);
        boolean isBold1 = a.getBoolean(R.styleable.MyCustomTextView_textBold1, false);

        String text2 = a.getString(R.styleable.MyCustomTextView_text2);
        int color2 = a.getColor(R.styleable.MyCustomTextView_textColor2, ContextCompat.getColor(getContext(), R.color.common_text_color));
        float size2 = a.getDimension(R.styleable.MyCustomTextView_textSize2, 14);
        boolean isBold2 = a.getBoolean(R.styleable.MyCustomTextView_textBold2, false);

        String text3 = a.getString(R.styleable.MyCustomTextView_text3);
        int color3 = a.getColor(R.styleable.MyCustomTextView_textColor3, ContextCompat.getColor(getContext(), R.color.common_text_color));
        float size3 = a.getDimension(R.styleable.MyCustomTextView_textSize3, 14);
        boolean isBold3 = a.getBoolean(R.styleable.MyCustomTextView_textBold3, false);

        a.recycle();

        // 使用 SpanUtils 构建复杂文本样式
        SpanUtils spanUtils = new SpanUtils();

        // The bold flag only chooses between these two font resources; both are loaded even when
        // no segment is bold.
        Typeface typefaceMedium = ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold);
        Typeface typefaceRegular = ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular);

        // A segment with null or empty text is skipped along with its style, so setting only text1
        // and text3 yields those two back to back. Sizes are rounded, for example 14.6 to 15, and
        // passed with the sp flag set.
        if (!TextUtils.isEmpty(text1))
            spanUtils.append(text1)
                .setForegroundColor(color1)
                .setTypeface(isBold1?typefaceMedium:typefaceRegular)// 注意：这里可能需要调整以适应字重
                .setFontSize(Math.round(size1), true);

        if (!TextUtils.isEmpty(text2))
            spanUtils.append(text2)
                .setForegroundColor(color2)
                .setTypeface(isBold2?typefaceMedium:typefaceRegular) // 注意：这里可能需要调整以适应字重
                .setFontSize(Math.round(size2), true);

        // If all three segments are empty, the view is left with an empty styled text.
        if (!TextUtils.isEmpty(text3))
            spanUtils.append(text3)
                .setForegroundColor(color3)
                .setTypeface(isBold3?typefaceMedium:typefaceRegular) // 注意：这里可能需要调整以适应字重
                .setFontSize(Math.round(size3), true);

        // 设置最终的文本到 TextView
        super.setText(spanUtils.create());
    }
}
