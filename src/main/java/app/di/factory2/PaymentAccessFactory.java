/*
 * Dagger Factory that yields an AuthBaseView from a ServiceBridge. get forwards to the static
 * provide, which reads the bridge's view on each call and caches nothing.
 */
package app.di.factory2;

import app.contract.AuthBaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AuthBaseView that ServiceBridge returns from getView.
 */
public final class PaymentAccessFactory implements Factory<AuthBaseView> {
  private final ServiceBridge module;

  public PaymentAccessFactory(ServiceBridge module) {
    this.module = module;
  }

  @Override
  public AuthBaseView get() {
    return provide(module);
  }

  public static PaymentAccessFactory create(ServiceBridge module) {
    return new PaymentAccessFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the bridge's view is null, rather than
   * returning null.
   */
  public static AuthBaseView provide(ServiceBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
