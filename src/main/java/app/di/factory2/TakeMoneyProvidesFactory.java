/*
 * Dagger factory whose get calls the static provide, which reads TakeMoneyDetailBridge.getView and
 * throws NullPointerException with the given message when the bridge was built with a null view;
 * otherwise it returns that one stored view.
 */
package app.di.factory2;

import app.contract.TakeMoneyDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TakeMoneyDetailView that TakeMoneyDetailBridge exposes.
 */
public final class TakeMoneyProvidesFactory implements Factory<TakeMoneyDetailView> {
  private final TakeMoneyDetailBridge module;

  public TakeMoneyProvidesFactory(TakeMoneyDetailBridge module) {
    this.module = module;
  }

  @Override
  public TakeMoneyDetailView get() {
    return provide(module);
  }

  public static TakeMoneyProvidesFactory create(TakeMoneyDetailBridge module) {
    return new TakeMoneyProvidesFactory(module);
  }

  public static TakeMoneyDetailView provide(TakeMoneyDetailBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
