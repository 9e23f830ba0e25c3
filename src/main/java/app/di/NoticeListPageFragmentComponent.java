/*
 * Declares injection for a NoticeListPageFragment and a builder contract for making the component.
 */
package app.di;

import app.contract.NoticeListView;

import com.belrorio.dzb.mvp.ui.fragment.NoticeListPageFragment;

/**
 * <p>className: NoticeListPageFragmentComponent
 * <p>packageName: app.di
 */
public interface NoticeListPageFragmentComponent {
    void inject(NoticeListPageFragment fragment);

    /**
     * Lets a caller supply the AppComponent and a NoticeListView, then build() yields the
     * component.
     */
    interface ComponentBuilder {
        ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ComponentBuilder view(NoticeListView view);

        NoticeListPageFragmentComponent build();
    }
}
