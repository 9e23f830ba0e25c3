package app.di;

import com.belrorio.dzb.mvp.ui.activity.FeedBackActivity;

/**
 * <p>className: FeedBackInjector
 * <p>packageName: app.di
 */
public interface FeedBackInjector {
    /**
     * Injects dependencies into the given activity.
     */
    void inject(FeedBackActivity activity);
}
