/*
 * Declares injection for UpdateActivity and a builder contract for creating the component.
 */
package app.di;

import app.contract.UpdateView;

import com.belrorio.dzb.mvp.ui.activity.UpdateActivity;

/**
 * <p>className: UpdateComponent
 * <p>packageName: app.di
 */
public interface UpdateComponent {
    void inject(UpdateActivity activity);

    /**
     * Lets a caller supply an AppComponent and an UpdateView, then build() returns the component.
     */
    interface ComponentBuilder {
        ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ComponentBuilder module(UpdateView view);

        UpdateComponent build();
    }
}
