/*
 * Dagger Factory that yields a DataFilterView taken from a DataFilterBridge. get forwards to the
 * static provide, so both paths share one null check and neither caches.
 */
package app.di.factory2;

import app.contract.DataFilterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DataFilterView that DataFilterBridge returns from getView.
 */
public final class ModuleZeroFactory implements Factory<DataFilterView> {
  private final DataFilterBridge module;

  public ModuleZeroFactory(DataFilterBridge module) {
    this.module = module;
  }

  @Override
  public DataFilterView get() {
    return provide(module);
  }

  public static ModuleZeroFactory create(DataFilterBridge module) {
    return new ModuleZeroFactory(module);
  }

  /**
   * A null getView result throws NullPointerException carrying this message, so callers never
   * receive null.
   */
  public static DataFilterView provide(DataFilterBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
