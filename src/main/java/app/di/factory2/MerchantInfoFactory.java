/*
 * Produces the MerchantSignModel binding. get draws a MerchantInfoModel from modelProvider and
 * passes it with the bridge to the static provide, which calls MerchantInfoBridge.getModel and
 * null-checks the result.
 */
package app.di.factory2;

import app.contract.MerchantSignModel;
import com.belrorio.dzb.mvp.model.MerchantInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MerchantSignModel that MerchantInfoBridge binds to the MerchantInfoModel.
 */
public final class MerchantInfoFactory implements Factory<MerchantSignModel> {
  private final MerchantInfoBridge module;

  private final Provider<MerchantInfoModel> modelProvider;

  public MerchantInfoFactory(MerchantInfoBridge module, Provider<MerchantInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantSignModel get() {
    // The provider is asked on each get, so whether the model is shared follows that provider's
    // scope.
    return provide(module, modelProvider.get());
  }

  public static MerchantInfoFactory create(MerchantInfoBridge module, Provider<MerchantInfoModel> modelProvider) {
    return new MerchantInfoFactory(module, modelProvider);
  }

  public static MerchantSignModel provide(MerchantInfoBridge module, MerchantInfoModel model) {
    // getModel returns its argument, so a null MerchantInfoModel ends in NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.getModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
