/*
 * Dagger factory whose get delegates to the static provide, which reads
 * SettlementRecordBridge.getView and throws NullPointerException with the given message if the
 * bridge was built with a null view.
 */
package app.di.factory2;

import app.contract.SettlementRecordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SettlementRecordView that SettlementRecordBridge exposes.
 */
public final class SettlementRecordViewFactory implements Factory<SettlementRecordView> {
  private final SettlementRecordBridge module;

  public SettlementRecordViewFactory(SettlementRecordBridge module) {
    this.module = module;
  }

  @Override
  public SettlementRecordView get() {
    return provide(module);
  }

  public static SettlementRecordViewFactory create(SettlementRecordBridge module) {
    return new SettlementRecordViewFactory(module);
  }

  /**
   * Reads the view afresh on each call; since the bridge field is final, every call returns the
   * same reference.
   */
  public static SettlementRecordView provide(SettlementRecordBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
