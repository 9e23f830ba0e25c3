/*
 * Dagger Factory that yields a BankBaseView from an IncomeStatementTimeSelectBridge. create or the
 * constructor binds one bridge, and each get forwards to the static provide without caching.
 */
package app.di.factory2;

import app.contract.BankBaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BankBaseView that IncomeStatementTimeSelectBridge returns from getView.
 */
public final class ModuleValueFactory11 implements Factory<BankBaseView> {
  private final IncomeStatementTimeSelectBridge module;

  public ModuleValueFactory11(IncomeStatementTimeSelectBridge module) {
    this.module = module;
  }

  @Override
  public BankBaseView get() {
    return provide(module);
  }

  public static ModuleValueFactory11 create(IncomeStatementTimeSelectBridge module) {
    return new ModuleValueFactory11(module);
  }

  /**
   * Can be called without a factory instance, and throws NullPointerException with this message if
   * the bridge's getView returns null.
   */
  public static BankBaseView provide(IncomeStatementTimeSelectBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
