package app.di;

import com.belrorio.dzb.mvp.ui.activity.FeedBackDetailActivity;

/**
 * <p>className: FeedBackDetailInjector
 * <p>packageName: app.di
 */
public interface FeedBackDetailInjector {
    /**
     * Injects dependencies into the given activity.
     */
    void inject(FeedBackDetailActivity activity);
}
