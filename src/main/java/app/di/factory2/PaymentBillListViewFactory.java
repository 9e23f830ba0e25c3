/*
 * Dagger Factory that yields the PaymentBillView of a PaymentBillListBridge. Each get reads the
 * bridge's view again and stores no copy.
 */
package app.di.factory2;

import app.contract.PaymentBillView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PaymentBillView that PaymentBillListBridge exposes through getView.
 */
public final class PaymentBillListViewFactory implements Factory<PaymentBillView> {
  private final PaymentBillListBridge module;

  public PaymentBillListViewFactory(PaymentBillListBridge module) {
    this.module = module;
  }

  @Override
  public PaymentBillView get() {
    // The null guard sits in get itself, since this class has no static provide: a null view
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentBillListViewFactory create(PaymentBillListBridge module) {
    return new PaymentBillListViewFactory(module);
  }
}
