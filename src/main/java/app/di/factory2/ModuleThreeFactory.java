/*
 * Serves the FaceAuthView held by a MerchantInfoBridge. get forwards the bridge to the static
 * provide, which reads getView and null-checks it.
 */
package app.di.factory2;

import app.contract.FaceAuthView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FaceAuthView that MerchantInfoBridge returns from getView.
 */
public final class ModuleThreeFactory implements Factory<FaceAuthView> {
  private final MerchantInfoBridge module;

  public ModuleThreeFactory(MerchantInfoBridge module) {
    this.module = module;
  }

  @Override
  public FaceAuthView get() {
    return provide(module);
  }

  public static ModuleThreeFactory create(MerchantInfoBridge module) {
    return new ModuleThreeFactory(module);
  }

  public static FaceAuthView provide(MerchantInfoBridge module) {
    // MerchantInfoBridge.getView returns its constructor argument, so a bridge built with null
    // makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
