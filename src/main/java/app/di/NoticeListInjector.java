/*
 * Declares the single injection entry point for a NoticeListActivity.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.NoticeListActivity;

public interface NoticeListInjector {

    void inject(NoticeListActivity activity);
}
