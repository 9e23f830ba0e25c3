package app.di;

import com.belrorio.dzb.mvp.ui.activity.AboutActivity;

/**
 * <p>className: AboutComponent
 * <p>packageName: app.di
 */
public interface AboutComponent {
    /**
     * Injects dependencies into the given activity.
     */
    void inject(AboutActivity activity);
}
