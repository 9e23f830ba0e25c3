/*
 * Dagger Factory that yields an ExpandDataView. Each time get runs, it asks the
 * DataFilterListGroupBridge bound at construction for its view through the static provide, and
 * nothing is cached.
 */
package app.di.factory2;

import app.contract.ExpandDataView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ExpandDataView that DataFilterListGroupBridge returns from getView.
 */
public final class ModuleValueFactory4 implements Factory<ExpandDataView> {
  private final DataFilterListGroupBridge module;

  public ModuleValueFactory4(DataFilterListGroupBridge module) {
    this.module = module;
  }

  @Override
  public ExpandDataView get() {
    return provide(module);
  }

  public static ModuleValueFactory4 create(DataFilterListGroupBridge module) {
    return new ModuleValueFactory4(module);
  }

  /**
   * Returns the bridge's view unchanged, or throws NullPointerException with this message when
   * that view is null.
   */
  public static ExpandDataView provide(DataFilterListGroupBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
