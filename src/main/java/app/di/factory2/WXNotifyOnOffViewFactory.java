/*
 * Supplies the screen's StatisticsView by calling WXNotifyOnOffActivityBridge.provideView on every
 * get; create only wraps the constructor.
 */
package app.di.factory2;

import app.contract.StatisticsView;
import dagger.internal.Factory;

/**
 * Provides the StatisticsView of WXNotifyOnOffActivityBridge.
 */
public final class WXNotifyOnOffViewFactory implements Factory<StatisticsView> {
  private final WXNotifyOnOffActivityBridge module;

  public WXNotifyOnOffViewFactory(WXNotifyOnOffActivityBridge module) {
    this.module = module;
  }

  @Override
  public StatisticsView get() {
    // The bridge returns the view it was built with, so this throws only when the bridge was given
    // a null view.
    return dagger.internal.Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WXNotifyOnOffViewFactory create(WXNotifyOnOffActivityBridge module) {
    return new WXNotifyOnOffViewFactory(module);
  }
}
