/*
 * Dagger Factory that yields a ConfigBaseModel. Each get asks the injected provider for a
 * ReceiptModel and returns it through ReceiptBridge.provideModel, which changes only its static
 * type. No model is stored in the factory.
 */
package app.di.factory2;

import app.contract.ConfigBaseModel;
import com.belrorio.dzb.mvp.model.ReceiptModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ConfigBaseModel that ReceiptBridge binds to the ReceiptModel.
 */
public final class ReceiptFactory implements Factory<ConfigBaseModel> {
  private final ReceiptBridge module;

  private final Provider<ReceiptModel> modelProvider;

  public ReceiptFactory(ReceiptBridge module, Provider<ReceiptModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfigBaseModel get() {
    // A null model from the provider passes through provideModel and throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptFactory create(ReceiptBridge module, Provider<ReceiptModel> modelProvider) {
    return new ReceiptFactory(module, modelProvider);
  }
}
