/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): inflates the app's picker
   layout into a dimmed full-screen frame and adds it to the decor view on show(), removes it on dismiss(). */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    /** The dimmed frame added to the decor view; a tap on it outside the picker dismisses. */
    protected final FrameLayout rootView;
    /** The inflated layout from setLayoutRes. */
    protected View contentView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());
        // With no layout resource the frame stays empty, where the library inflates its own
        // default picker layout.
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            contentView.setClickable(true);
            rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            if (options.customListener != null) {
                options.customListener.customLayout(contentView);
            }
        }
    }

    /** The wheel the layout declares under the given id name (the ids the real library uses), or null. */
    protected WheelView findWheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 || contentView == null ? null : contentView.findViewById(id);
        if (!(view instanceof WheelView)) {
            return null;
        }
        WheelView wheel = (WheelView) view;
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setTextSize(options.textSizeContent);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.isCenterLabel(options.isCenterLabel);
        wheel.setCyclic(options.cyclic);
        return wheel;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = options.decorView;
        if (decor == null && context instanceof Activity) {
            decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        if (decor != null) {
            // The frame is added here and removed in dismiss at once, without the enter and exit
            // animations the library plays.
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
