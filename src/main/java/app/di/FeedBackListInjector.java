/*
 * Declares the single injection entry point for a FeedBackListActivity.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.FeedBackListActivity;

public interface FeedBackListInjector {

    void inject(FeedBackListActivity activity);
}
