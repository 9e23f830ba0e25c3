/*
 * Builds one bottom-tab cell in code: a centred vertical stack of a 24 dp icon over an 11 sp
 * title, with 2 dp between them. initialize, both colour setters and setChecked each store their
 * value and then call updateState. Only updateState applies the icon and title colour for the
 * current state, so these calls may come in any order.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.density.DensityUtil;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航的一项: an icon above a title; the icon and the title colour switch with the checked
 * state.
 */
public class TabItemView extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;

    private int mDefaultDrawable;
    private int mCheckedDrawable;
    /**
     * This is opaque ARGB grey, used until setTextDefaultColor replaces it; the checked colour
     * below is a darker grey.
     */
    private int mDefaultTextColor = 0xFF999999;
    private int mCheckedTextColor = 0xFF333333;
    private boolean mChecked;

    public TabItemView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        // The size is converted from dp to pixels because LayoutParams take pixels.
        int iconSize = DensityUtil.dp2px(24);
        content.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        // With a single argument, setTextSize is in sp.
        mTitle.setTextSize(11);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = DensityUtil.dp2px(2);
        content.addView(mTitle, titleParams);
        // The stack fills the whole cell and is centred in it.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * 初始化
     *
     * @param drawable        未选中时的图标
     * @param checkedDrawable 选中时的图标
     * @param title           标题
     */
    public void initialize(int drawable, int checkedDrawable, String title) {
        this.mDefaultDrawable = drawable;
        this.mCheckedDrawable = checkedDrawable;
        mTitle.setText(title);
        updateState();
    }

    public void setTextDefaultColor(int color) {
        this.mDefaultTextColor = color;
        updateState();
    }

    public void setTextCheckedColor(int color) {
        this.mCheckedTextColor = color;
        updateState();
    }

    /**
     * The title in the medium-weight sans-serif face.
     */
    public void setFont(Context context) {
        mTitle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        updateState();
    }

    @Override
    public String getTitle() {
        // Returns the text that initialize set, or empty text before initialize is called.
        return mTitle.getText().toString();
    }

    /**
     * Picks the icon and text colour for mChecked. The icon is set only when its resource id is
     * non-zero, so before initialize (both ids 0) the icon is left as it is. The title colour is
     * applied either way.
     */
    private void updateState() {
        int drawable = mChecked ? mCheckedDrawable : mDefaultDrawable;
        if (drawable != 0) {
            mIcon.setImageResource(drawable);
        }
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }
}
