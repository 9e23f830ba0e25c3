/* Stand-in for MVPArms (me.jessyan:arms, not served): the view side of a screen's MVP contract. */
package com.jess.arms.mvp;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    /** Starts the activity from this view when it is an activity (or other context) or a fragment. */
    default void launchActivity(Intent intent) {
        if (this instanceof Context) {
            ((Context) this).startActivity(intent);
        } else if (this instanceof Fragment) {
            ((Fragment) this).startActivity(intent);
        }
    }

    /** Closes the view; screens that close themselves override it. */
    default void killMyself() {
    }
}
