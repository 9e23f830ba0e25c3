/*
 * Declares one injection method that fills in an AboutActivity.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.AboutActivity;

/**
 * <p>className: AboutActivityComponent
 * <p>packageName: app.di
 */
public interface AboutActivityComponent {
    void inject(AboutActivity activity);
}
