/* Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip 2.x, not served): a bottom bar that lays out custom tab items side by side. */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {

        private final List<BaseTabItem> mItems = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        /** Replaces the bar's content with the added items, equal widths, the first one selected. */
        public NavigationController build() {
            removeAllViews();
            for (BaseTabItem item : mItems) {
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            return new NavigationController(new ArrayList<>(mItems));
        }
    }
}
