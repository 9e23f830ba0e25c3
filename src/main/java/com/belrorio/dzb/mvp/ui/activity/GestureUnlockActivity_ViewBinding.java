/*
 * Butter Knife binding for GestureUnlockActivity. The constructor fills the activity's three
 * layout fields and sends taps on the check-finger and change-account views to onClick, and unbind
 * clears them again. Construction comes first; a second unbind throws IllegalStateException.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.RoundImageView;

public class GestureUnlockActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which also uses it to detect an earlier unbind.
     */
    private GestureUnlockActivity target;
    @UiThread
    public GestureUnlockActivity_ViewBinding(GestureUnlockActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, and the
        // description names the field in the message.
        target.llFingerIdentifyContainer = Utils.findRequiredViewAsType(source, R.id.ll_finger_identify_container, "field 'llFingerIdentifyContainer'", LinearLayout.class);
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContent'", FrameLayout.class);
        target.plugin_uexGestureUnlock_user_logo = Utils.findRequiredViewAsType(source, R.id.plugin_uexGestureUnlock_user_logo, "field 'plugin_uexGestureUnlock_user_logo'", RoundImageView.class);
        checkFingerView = Utils.findRequiredView(source, R.id.tv_check_finger, "method 'onClick'");
        // The debouncing listener ignores further clicks until a posted reset runs, so a rapid
        // double tap reaches onClick only once.
        checkFingerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        changeAccountView = Utils.findRequiredView(source, R.id.tv_change_account, "method 'onClick'");
        changeAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GestureUnlockActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before anything else, so a repeated call fails at the check
        // above.
        this.target = null;

        target.llFingerIdentifyContainer = null;
        target.fragmentContent = null;
        target.plugin_uexGestureUnlock_user_logo = null;

        // Removing the listeners stops the views from calling back into the activity after unbind.
        checkFingerView.setOnClickListener(null);
        checkFingerView = null;
        changeAccountView.setOnClickListener(null);
        changeAccountView = null;
    }
    /**
     * Kept only so that unbind can detach their listeners.
     */
    private View checkFingerView;
    private View changeAccountView;
}
