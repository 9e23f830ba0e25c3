/*
 * Produces the SoundBaseModel binding. get forwards the stored module and provider to the static
 * provide, which draws one DataSortModel, passes it through DataSortModule.provideModel and
 * null-checks the outcome.
 */
package app.di.factory2;

import app.contract.SoundBaseModel;
import com.belrorio.dzb.mvp.model.DataSortModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SoundBaseModel that DataSortModule makes of a DataSortModel.
 */
public final class DataSortPresenterFactory implements Factory<SoundBaseModel> {
  private final DataSortModule module;

  /**
   * Kept as a Provider rather than an instance, so each call to provide draws the model from it
   * again.
   */
  private final Provider<DataSortModel> modelProvider;

  public DataSortPresenterFactory(DataSortModule module, Provider<DataSortModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SoundBaseModel get() {
    return provide(module, modelProvider);
  }

  public static DataSortPresenterFactory create(DataSortModule module, Provider<DataSortModel> modelProvider) {
    return new DataSortPresenterFactory(module, modelProvider);
  }

  public static SoundBaseModel provide(DataSortModule module, Provider<DataSortModel> modelProvider) {
    // A null DataSortModel survives provideModel unchanged and makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
