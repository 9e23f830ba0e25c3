/*
 * Dagger Factory that yields a PageSearchModel. get draws a PaymentCodeModel from the injected
 * provider on every call and runs it through PaymentCodeModule.provideModel, which hands back the
 * same object as the interface type. The factory keeps no model of its own.
 */
package app.di.factory2;

import app.contract.PageSearchModel;
import com.belrorio.dzb.mvp.model.PaymentCodeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PageSearchModel that PaymentCodeModule binds to the PaymentCodeModel.
 */
public final class PaymentCodeFactory implements Factory<PageSearchModel> {
  private final PaymentCodeModule module;

  private final Provider<PaymentCodeModel> modelProvider;

  public PaymentCodeFactory(PaymentCodeModule module, Provider<PaymentCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PageSearchModel get() {
    // A null from the provider passes through provideModel and throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCodeFactory create(PaymentCodeModule module, Provider<PaymentCodeModel> modelProvider) {
    return new PaymentCodeFactory(module, modelProvider);
  }
}
