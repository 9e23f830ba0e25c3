/*
 * Serves the HomeMerchantView stored in a HomeMerchantListModule. get forwards the module to the
 * static provide, which reads getView and null-checks it before returning.
 */
package app.di.factory2;

import app.contract.HomeMerchantView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HomeMerchantView that HomeMerchantListModule returns from getView.
 */
public final class HomeMerchantListViewFactory implements Factory<HomeMerchantView> {
  private final HomeMerchantListModule module;

  public HomeMerchantListViewFactory(HomeMerchantListModule module) {
    this.module = module;
  }

  @Override
  public HomeMerchantView get() {
    return provide(module);
  }

  public static HomeMerchantListViewFactory create(HomeMerchantListModule module) {
    return new HomeMerchantListViewFactory(module);
  }

  public static HomeMerchantView provide(HomeMerchantListModule module) {
    // If the module was built with a null view, getView yields null and checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
