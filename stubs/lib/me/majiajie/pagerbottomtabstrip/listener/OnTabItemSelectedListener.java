/* Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip 2.x, not served): tab selection callbacks. */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** A tab other than the current one was selected. */
    void onSelected(int index, int old);

    /** The current tab was selected again. */
    void onRepeat(int index);
}
