/*
 * Serves the MerchantInfoView stored in a MerchantInfo1Bridge. get forwards the bridge to the
 * static provide, which reads getView and null-checks it.
 */
package app.di.factory2;

import app.contract.MerchantInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MerchantInfoView that MerchantInfo1Bridge returns from getView.
 */
public final class MerchantInfo1ViewFactory implements Factory<MerchantInfoView> {
  private final MerchantInfo1Bridge module;

  public MerchantInfo1ViewFactory(MerchantInfo1Bridge module) {
    this.module = module;
  }

  @Override
  public MerchantInfoView get() {
    return provide(module);
  }

  public static MerchantInfo1ViewFactory create(MerchantInfo1Bridge module) {
    return new MerchantInfo1ViewFactory(module);
  }

  public static MerchantInfoView provide(MerchantInfo1Bridge module) {
    // If the bridge was constructed with a null view, this throws NullPointerException with the
    // given message instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
