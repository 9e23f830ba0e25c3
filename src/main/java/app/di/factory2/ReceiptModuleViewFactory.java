/*
 * Dagger Factory that yields the IncomeBaseView held by a ReceiptBridge. get reads the bridge's
 * view on each call and holds no copy.
 */
package app.di.factory2;

import app.contract.IncomeBaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IncomeBaseView that ReceiptBridge exposes through getView.
 */
public final class ReceiptModuleViewFactory implements Factory<IncomeBaseView> {
  private final ReceiptBridge module;

  public ReceiptModuleViewFactory(ReceiptBridge module) {
    this.module = module;
  }

  @Override
  public IncomeBaseView get() {
    // No static provide exists here, so get does the null check: a null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptModuleViewFactory create(ReceiptBridge module) {
    return new ReceiptModuleViewFactory(module);
  }
}
