/*
 * Dagger factory for MerchantSaveModel. The constructor or create keeps a DataFilterListBridge and
 * a DataFilterListModel provider. get() passes both to the static provide. provide draws one model
 * from the provider and returns what the bridge's provideModel makes of it.
 */
package app.di.factory2;

import app.contract.MerchantSaveModel;
import com.belrorio.dzb.mvp.model.DataFilterListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MerchantSaveModel that DataFilterListBridge makes of a DataFilterListModel.
 */
public final class DataFilterListFactory implements Factory<MerchantSaveModel> {
  private final DataFilterListBridge module;

  private final Provider<DataFilterListModel> modelProvider;

  public DataFilterListFactory(DataFilterListBridge module, Provider<DataFilterListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantSaveModel get() {
    // The provider itself is handed on, so provide fetches the model, one fetch per get().
    return provide(module, modelProvider);
  }

  public static DataFilterListFactory create(DataFilterListBridge module, Provider<DataFilterListModel> modelProvider) {
    return new DataFilterListFactory(module, modelProvider);
  }

  public static MerchantSaveModel provide(DataFilterListBridge module, Provider<DataFilterListModel> modelProvider) {
    // If provideModel returns null, which with this bridge happens only for a null model,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
