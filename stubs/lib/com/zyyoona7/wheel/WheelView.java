/* Stand-in for zyyoona7 WheelView (com.zyyoona7:wheelview, not served): the type named by the app's wheel listener interfaces; nothing of it is called. */
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and holds no items, unlike the real WheelView, which draws a scrollable wheel.
 */
public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
