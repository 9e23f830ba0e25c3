/*
 * Dagger Factory that yields a ProfileBaseModel. get draws a ReceiptResultModel from the injected
 * provider on every call and returns what ReceiptResultBridge.provideModel makes of it, the same
 * object under the interface type. The factory stores no instance.
 */
package app.di.factory2;

import app.contract.ProfileBaseModel;
import com.belrorio.dzb.mvp.model.ReceiptResultModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ProfileBaseModel that ReceiptResultBridge binds to the ReceiptResultModel.
 */
public final class ReceiptResultFactory implements Factory<ProfileBaseModel> {
  private final ReceiptResultBridge module;

  private final Provider<ReceiptResultModel> modelProvider;

  public ReceiptResultFactory(ReceiptResultBridge module, Provider<ReceiptResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileBaseModel get() {
    // A null from the provider survives provideModel, so checkNotNull throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptResultFactory create(ReceiptResultBridge module, Provider<ReceiptResultModel> modelProvider) {
    return new ReceiptResultFactory(module, modelProvider);
  }
}
