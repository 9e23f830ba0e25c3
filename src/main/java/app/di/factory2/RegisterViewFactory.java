/*
 * Dagger Factory that yields a ChangePwdView. get forwards to the static provide, which reads the
 * view through RegisterModelAdapter.getDelegate rather than a getView method, on every call and
 * without caching.
 */
package app.di.factory2;

import app.contract.ChangePwdView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ChangePwdView that RegisterModelAdapter hands on from getDelegate. getDelegate is
 * package-private, so this class stays in the adapter's package.
 */
public final class RegisterViewFactory implements Factory<ChangePwdView> {
  private final RegisterModelAdapter module;

  public RegisterViewFactory(RegisterModelAdapter module) {
    this.module = module;
  }

  @Override
  public ChangePwdView get() {
    return provide(module);
  }

  public static RegisterViewFactory create(RegisterModelAdapter module) {
    return new RegisterViewFactory(module);
  }

  /**
   * A null from getDelegate throws NullPointerException with this message; any other result from
   * the adapter is returned as is.
   */
  public static ChangePwdView provide(RegisterModelAdapter module) {
    return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
