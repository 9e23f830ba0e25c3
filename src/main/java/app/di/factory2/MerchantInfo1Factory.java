/*
 * Produces the MerchantInfoModel2 binding. get draws a MerchantInfo1Model from modelProvider and
 * hands it with the bridge to the static provide, which calls MerchantInfo1Bridge.getModel and
 * null-checks the result.
 */
package app.di.factory2;

import app.contract.MerchantInfoModel2;
import com.belrorio.dzb.mvp.model.MerchantInfo1Model;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MerchantInfoModel2 that MerchantInfo1Bridge binds to the MerchantInfo1Model.
 */
public final class MerchantInfo1Factory implements Factory<MerchantInfoModel2> {
  private final MerchantInfo1Bridge module;

  private final Provider<MerchantInfo1Model> modelProvider;

  public MerchantInfo1Factory(MerchantInfo1Bridge module, Provider<MerchantInfo1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantInfoModel2 get() {
    // Fetched on every get, so whether two results are one object depends on the provider's scope.
    return provide(module, modelProvider.get());
  }

  public static MerchantInfo1Factory create(MerchantInfo1Bridge module, Provider<MerchantInfo1Model> modelProvider) {
    return new MerchantInfo1Factory(module, modelProvider);
  }

  public static MerchantInfoModel2 provide(MerchantInfo1Bridge module, MerchantInfo1Model model) {
    // A null MerchantInfo1Model passes through getModel unchanged and makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
