/*
 * Dagger Factory that yields the ReceiptView2 held by a ReceiptScanBridge. get reads the bridge's
 * view on every call and keeps no copy of its own.
 */
package app.di.factory2;

import app.contract.ReceiptView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReceiptView2 that ReceiptScanBridge exposes through getView.
 */
public final class ModuleValueFactory1 implements Factory<ReceiptView2> {
  private final ReceiptScanBridge module;

  public ModuleValueFactory1(ReceiptScanBridge module) {
    this.module = module;
  }

  @Override
  public ReceiptView2 get() {
    // There is no static provide helper here, so the null guard sits in get itself: a null view
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleValueFactory1 create(ReceiptScanBridge module) {
    return new ModuleValueFactory1(module);
  }
}
