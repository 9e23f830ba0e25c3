/*
 * Builds the MerchantListModel binding in three steps: draw a HomeMerchantListModel from
 * modelProvider, pass it through HomeMerchantListModule.provideModel, then null-check it. get
 * forwards the module and provider to the static provide, so both paths behave the same.
 */
package app.di.factory2;

import app.contract.MerchantListModel;
import com.belrorio.dzb.mvp.model.HomeMerchantListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MerchantListModel that HomeMerchantListModule makes of a HomeMerchantListModel.
 */
public final class HomeMerchantListProviderFactory implements Factory<MerchantListModel> {
  private final HomeMerchantListModule module;

  /**
   * Queried on each provide call, not at construction, so building this factory never obtains a
   * model.
   */
  private final Provider<HomeMerchantListModel> modelProvider;

  public HomeMerchantListProviderFactory(HomeMerchantListModule module, Provider<HomeMerchantListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantListModel get() {
    return provide(module, modelProvider);
  }

  public static HomeMerchantListProviderFactory create(HomeMerchantListModule module, Provider<HomeMerchantListModel> modelProvider) {
    return new HomeMerchantListProviderFactory(module, modelProvider);
  }

  public static MerchantListModel provide(HomeMerchantListModule module, Provider<HomeMerchantListModel> modelProvider) {
    // provideModel hands back its argument, so a null HomeMerchantListModel from the provider
    // makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
