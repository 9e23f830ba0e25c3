/*
 * Declares injection for GestureUnlockActivity plus a builder contract for creating the component.
 */
package app.di;

import app.contract.ExtraView2;

import com.belrorio.dzb.mvp.ui.activity.GestureUnlockActivity;

/**
 * <p>className: GestureUnlockComponent
 * <p>packageName: app.di
 */
public interface GestureUnlockComponent {
    void inject(GestureUnlockActivity activity);

    /**
     * Lets a caller supply an AppComponent and an ExtraView2, then build() returns the component.
     */
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(ExtraView2 view);

        GestureUnlockComponent build();
    }
}
