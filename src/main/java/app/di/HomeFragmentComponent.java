/*
 * Exposes DaggerHomeFragmentComponent's builder through the interface, so callers start from
 * HomeFragmentComponent.builder().
 */
package app.di;

/**
 * The component HomeFragment builds: DaggerHomeFragmentComponent fills a HomeFragment's presenter.
 */
public interface HomeFragmentComponent extends HomeFragmentInjector {

    static DaggerHomeFragmentComponent.HomeFragmentComponentBuilder builder() {
        return DaggerHomeFragmentComponent.newBuilder();
    }
}
