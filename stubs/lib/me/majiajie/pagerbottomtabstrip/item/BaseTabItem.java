/* Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip 2.x, not served): the base of a bottom tab view. */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as selected or not; the navigation calls it whenever the selection moves. */
    public abstract void setChecked(boolean checked);

    public abstract String getTitle();
}
