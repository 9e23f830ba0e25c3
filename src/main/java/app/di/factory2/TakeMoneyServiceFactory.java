/*
 * Dagger factory whose get delegates to the static provide, which reads TakeMoneyModule.getView
 * and throws NullPointerException with the given message if that view is null; each call returns
 * the module's single stored view.
 */
package app.di.factory2;

import app.contract.LoadingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoadingView that TakeMoneyModule exposes.
 */
public final class TakeMoneyServiceFactory implements Factory<LoadingView> {
  private final TakeMoneyModule module;

  public TakeMoneyServiceFactory(TakeMoneyModule module) {
    this.module = module;
  }

  @Override
  public LoadingView get() {
    return provide(module);
  }

  public static TakeMoneyServiceFactory create(TakeMoneyModule module) {
    return new TakeMoneyServiceFactory(module);
  }

  public static LoadingView provide(TakeMoneyModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
