/*
 * Dagger factory for MerchantUpdateModel. The constructor or create stores a
 * DataFilterListGroupBridge and a DataFilterListGroupModel provider. get() gives both to the
 * static provide. provide asks the provider for one model and returns the bridge's provideModel
 * result.
 */
package app.di.factory2;

import app.contract.MerchantUpdateModel;
import com.belrorio.dzb.mvp.model.DataFilterListGroupModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MerchantUpdateModel that DataFilterListGroupBridge makes of a DataFilterListGroupModel.
 */
public final class DataFilterListGroupFactory implements Factory<MerchantUpdateModel> {
  private final DataFilterListGroupBridge module;

  private final Provider<DataFilterListGroupModel> modelProvider;

  public DataFilterListGroupFactory(DataFilterListGroupBridge module, Provider<DataFilterListGroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantUpdateModel get() {
    // The provider is passed through rather than read here, so the model is fetched inside
    // provide, once per call.
    return provide(module, modelProvider);
  }

  public static DataFilterListGroupFactory create(DataFilterListGroupBridge module, Provider<DataFilterListGroupModel> modelProvider) {
    return new DataFilterListGroupFactory(module, modelProvider);
  }

  public static MerchantUpdateModel provide(DataFilterListGroupBridge module, Provider<DataFilterListGroupModel> modelProvider) {
    // checkNotNull throws a NullPointerException with this message when provideModel returns null.
    // With this bridge that follows only from the provider yielding null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
