package app.di;

import app.contract.GestureUnlockView;

import com.belrorio.dzb.mvp.ui.activity.GestureUnlockActivity;

/**
 * <p>className: GestureUnlockComponent
 * <p>packageName: app.di
 */
public interface GestureUnlockComponent {
    void inject(GestureUnlockActivity activity);

    /**
     * Builder contract: set the app component and the GestureUnlockView, chaining setters, then
     * build().
     */
    interface ComponentBuilder {
        ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ComponentBuilder module(GestureUnlockView view);

        GestureUnlockComponent build();
    }
}
