/*
 * Dagger factory for TradeListModel: get pulls a SettlementRecordModel from the provider and
 * passes it to the static provide, which routes it through SettlementRecordBridge.provideModel and
 * null-checks the result.
 */
package app.di.factory2;

import app.contract.TradeListModel;
import com.belrorio.dzb.mvp.model.SettlementRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TradeListModel that SettlementRecordBridge binds to the SettlementRecordModel.
 */
public final class SettlementRecordFactory implements Factory<TradeListModel> {
  private final SettlementRecordBridge module;

  private final Provider<SettlementRecordModel> modelProvider;

  public SettlementRecordFactory(SettlementRecordBridge module, Provider<SettlementRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TradeListModel get() {
    return provide(module, modelProvider.get());
  }

  public static SettlementRecordFactory create(SettlementRecordBridge module, Provider<SettlementRecordModel> modelProvider) {
    return new SettlementRecordFactory(module, modelProvider);
  }

  /**
   * Takes the model itself rather than its provider, so a caller already holding a
   * SettlementRecordModel can reuse the same check; a null from provideModel throws
   * NullPointerException with the message.
   */
  public static TradeListModel provide(SettlementRecordBridge module, SettlementRecordModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
