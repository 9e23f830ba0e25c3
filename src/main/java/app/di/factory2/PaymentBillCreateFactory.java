/*
 * Dagger Factory that yields a PaymentBillModel. Each get asks the injected provider for a
 * PaymentBillCreateModel and runs it through PaymentBillCreateBridge.provideModel, which returns
 * it typed as the interface. Nothing is cached here, so whether instances are shared depends on
 * the provider.
 */
package app.di.factory2;

import app.contract.PaymentBillModel;
import com.belrorio.dzb.mvp.model.PaymentBillCreateModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PaymentBillModel that PaymentBillCreateBridge binds to the PaymentBillCreateModel.
 */
public final class PaymentBillCreateFactory implements Factory<PaymentBillModel> {
  private final PaymentBillCreateBridge module;

  private final Provider<PaymentBillCreateModel> modelProvider;

  public PaymentBillCreateFactory(PaymentBillCreateBridge module, Provider<PaymentBillCreateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentBillModel get() {
    // The order is provider first, then the bridge, then the null check. A null model passes
    // through provideModel and throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentBillCreateFactory create(PaymentBillCreateBridge module, Provider<PaymentBillCreateModel> modelProvider) {
    return new PaymentBillCreateFactory(module, modelProvider);
  }
}
