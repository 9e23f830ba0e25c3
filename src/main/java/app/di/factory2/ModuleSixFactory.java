/*
 * Serves the BankRecordView that ChangeBankRecordBridge.getView returns. get forwards to the
 * static provide, which does the null check.
 */
package app.di.factory2;

import app.contract.BankRecordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BankRecordView that ChangeBankRecordBridge exposes.
 */
public final class ModuleSixFactory implements Factory<BankRecordView> {
  private final ChangeBankRecordBridge module;

  public ModuleSixFactory(ChangeBankRecordBridge module) {
    this.module = module;
  }

  @Override
  public BankRecordView get() {
    return provide(module);
  }

  public static ModuleSixFactory create(ChangeBankRecordBridge module) {
    return new ModuleSixFactory(module);
  }

  public static BankRecordView provide(ChangeBankRecordBridge module) {
    // A null from getView throws NullPointerException with this message, so get never returns
    // null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
