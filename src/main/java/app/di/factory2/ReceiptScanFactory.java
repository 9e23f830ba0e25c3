/*
 * Dagger Factory that yields a TradeModel. Each get fetches a ReceiptScanModel from the injected
 * provider and passes it through ReceiptScanBridge.provideModel, which returns the same object
 * typed as the interface. Nothing is cached in this class.
 */
package app.di.factory2;

import app.contract.TradeModel;
import com.belrorio.dzb.mvp.model.ReceiptScanModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TradeModel that ReceiptScanBridge binds to the ReceiptScanModel.
 */
public final class ReceiptScanFactory implements Factory<TradeModel> {
  private final ReceiptScanBridge module;

  private final Provider<ReceiptScanModel> modelProvider;

  public ReceiptScanFactory(ReceiptScanBridge module, Provider<ReceiptScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TradeModel get() {
    // If the provider yields null, provideModel returns null and checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptScanFactory create(ReceiptScanBridge module, Provider<ReceiptScanModel> modelProvider) {
    return new ReceiptScanFactory(module, modelProvider);
  }
}
