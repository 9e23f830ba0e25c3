/*
 * Dagger Factory that yields the StoreListView2 held by a PaymentBillCreateBridge. get reads the
 * bridge's view on every call and keeps none itself.
 */
package app.di.factory2;

import app.contract.StoreListView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StoreListView2 that PaymentBillCreateBridge exposes through getView.
 */
public final class PaymentBillCreateViewFactory implements Factory<StoreListView2> {
  private final PaymentBillCreateBridge module;

  public PaymentBillCreateViewFactory(PaymentBillCreateBridge module) {
    this.module = module;
  }

  @Override
  public StoreListView2 get() {
    // With no static provide helper, get holds the null guard: a null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentBillCreateViewFactory create(PaymentBillCreateBridge module) {
    return new PaymentBillCreateViewFactory(module);
  }
}
