/*
 * Dagger Factory that yields a StaffStoreView from a StaffAddBridge. get forwards to the static
 * provide, which reads the bridge's view on every call and keeps no copy.
 */
package app.di.factory2;

import app.contract.StaffStoreView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the StaffStoreView held by StaffAddBridge.
 */
public final class ReceiptAccessFactory implements Factory<StaffStoreView> {
  private final StaffAddBridge module;

  public ReceiptAccessFactory(StaffAddBridge module) {
    this.module = module;
  }

  @Override
  public StaffStoreView get() {
    return provide(module);
  }

  public static ReceiptAccessFactory create(StaffAddBridge module) {
    return new ReceiptAccessFactory(module);
  }

  /**
   * A null view from the bridge throws NullPointerException with this message instead of being
   * returned.
   */
  public static StaffStoreView provide(StaffAddBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
