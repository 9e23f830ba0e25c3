/*
 * Dagger Factory that yields the PaymentCodeView of a PaymentCodeModule. get reads the module's
 * view on each call and caches nothing.
 */
package app.di.factory2;

import app.contract.PaymentCodeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PaymentCodeView that PaymentCodeModule exposes through getView.
 */
public final class PaymentCodeViewFactory implements Factory<PaymentCodeView> {
  private final PaymentCodeModule module;

  public PaymentCodeViewFactory(PaymentCodeModule module) {
    this.module = module;
  }

  @Override
  public PaymentCodeView get() {
    // Lacking a static provide, get carries the null guard: a null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCodeViewFactory create(PaymentCodeModule module) {
    return new PaymentCodeViewFactory(module);
  }
}
