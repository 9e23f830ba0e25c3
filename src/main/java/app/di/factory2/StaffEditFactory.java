/*
 * Dagger factory for MerchantDetailModel: get passes its StaffEditModel provider to the static
 * provide, which fetches one instance, runs it through StaffEditBridge.provideModel and rejects a
 * null result.
 */
package app.di.factory2;

import app.contract.MerchantDetailModel;
import com.belrorio.dzb.mvp.model.StaffEditModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the MerchantDetailModel that StaffEditBridge makes of the StaffEditModel.
 */
public final class StaffEditFactory implements Factory<MerchantDetailModel> {
  private final StaffEditBridge module;

  private final Provider<StaffEditModel> modelProvider;

  public StaffEditFactory(StaffEditBridge module, Provider<StaffEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantDetailModel get() {
    return provide(module, modelProvider);
  }

  public static StaffEditFactory create(StaffEditBridge module, Provider<StaffEditModel> modelProvider) {
    return new StaffEditFactory(module, modelProvider);
  }

  /**
   * The provider is queried inside, once per call, so whether successive calls share a model
   * depends on that provider's scoping; checkNotNull throws NullPointerException with the message
   * on null.
   */
  public static MerchantDetailModel provide(StaffEditBridge module, Provider<StaffEditModel> modelProvider) {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
