/*
 * Dagger factory for PayQueryModel. The constructor or create keeps a DataFilterBridge and a
 * DataFilterModel provider. get() passes both to the static provide, which takes one model from
 * the provider and returns the bridge's provideModel result.
 */
package app.di.factory2;

import app.contract.PayQueryModel;
import com.belrorio.dzb.mvp.model.DataFilterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PayQueryModel that DataFilterBridge makes of a DataFilterModel.
 */
public final class DataFilterFactory implements Factory<PayQueryModel> {
  private final DataFilterBridge module;

  private final Provider<DataFilterModel> modelProvider;

  public DataFilterFactory(DataFilterBridge module, Provider<DataFilterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayQueryModel get() {
    // The provider itself goes to provide, so the model is fetched there, once per call.
    return provide(module, modelProvider);
  }

  public static DataFilterFactory create(DataFilterBridge module, Provider<DataFilterModel> modelProvider) {
    return new DataFilterFactory(module, modelProvider);
  }

  public static PayQueryModel provide(DataFilterBridge module, Provider<DataFilterModel> modelProvider) {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null,
    // which with this bridge means the provider gave null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
