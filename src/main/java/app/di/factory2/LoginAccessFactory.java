/*
 * Serves the ReceiptView stored in a LoginMutilAccountBridge. get forwards to the static provide,
 * which reads getView and null-checks it.
 */
package app.di.factory2;

import app.contract.ReceiptView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReceiptView that LoginMutilAccountBridge returns from getView.
 */
public final class LoginAccessFactory implements Factory<ReceiptView> {
  private final LoginMutilAccountBridge module;

  public LoginAccessFactory(LoginMutilAccountBridge module) {
    this.module = module;
  }

  @Override
  public ReceiptView get() {
    return provide(module);
  }

  public static LoginAccessFactory create(LoginMutilAccountBridge module) {
    return new LoginAccessFactory(module);
  }

  public static ReceiptView provide(LoginMutilAccountBridge module) {
    // getView returns the bridge's constructor argument, so a bridge built with null makes this
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
