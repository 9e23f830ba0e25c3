/*
 * Dagger Factory that yields the ListBaseView of a ChangeBankOneBridge. get forwards to the static
 * provide, which reads the bridge's view afresh on each call.
 */
package app.di.factory2;

import app.contract.ListBaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ListBaseView that ChangeBankOneBridge exposes.
 */
public final class ModuleValueFactory14 implements Factory<ListBaseView> {
  private final ChangeBankOneBridge module;

  public ModuleValueFactory14(ChangeBankOneBridge module) {
    this.module = module;
  }

  @Override
  public ListBaseView get() {
    return provide(module);
  }

  public static ModuleValueFactory14 create(ChangeBankOneBridge module) {
    return new ModuleValueFactory14(module);
  }

  /**
   * If the bridge returns null, checkNotNull throws NullPointerException with this message.
   */
  public static ListBaseView provide(ChangeBankOneBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
