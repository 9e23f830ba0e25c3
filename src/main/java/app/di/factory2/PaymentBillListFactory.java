/*
 * Dagger Factory that yields a StoreListModel2. On each get it fetches a PaymentBillListModel from
 * the injected provider and returns what PaymentBillListBridge.provideModel makes of it, which is
 * the same object typed as the interface. No instance is held here.
 */
package app.di.factory2;

import app.contract.StoreListModel2;
import com.belrorio.dzb.mvp.model.PaymentBillListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the StoreListModel2 that PaymentBillListBridge binds to the PaymentBillListModel.
 */
public final class PaymentBillListFactory implements Factory<StoreListModel2> {
  private final PaymentBillListBridge module;

  private final Provider<PaymentBillListModel> modelProvider;

  public PaymentBillListFactory(PaymentBillListBridge module, Provider<PaymentBillListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreListModel2 get() {
    // A null from the provider survives provideModel and makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentBillListFactory create(PaymentBillListBridge module, Provider<PaymentBillListModel> modelProvider) {
    return new PaymentBillListFactory(module, modelProvider);
  }
}
