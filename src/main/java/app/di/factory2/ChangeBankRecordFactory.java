/*
 * Dagger factory for HomeModel3. The constructor or create keeps a ChangeBankRecordBridge and a
 * ChangeBankRecordModel provider. get() takes one model from the provider and calls the static
 * provide with it and the bridge. provide returns what the bridge's provideModel gives.
 */
package app.di.factory2;

import app.contract.HomeModel3;
import com.belrorio.dzb.mvp.model.ChangeBankRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the HomeModel3 that ChangeBankRecordBridge binds to the ChangeBankRecordModel.
 */
public final class ChangeBankRecordFactory implements Factory<HomeModel3> {
  private final ChangeBankRecordBridge module;

  private final Provider<ChangeBankRecordModel> modelProvider;

  public ChangeBankRecordFactory(ChangeBankRecordBridge module, Provider<ChangeBankRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeModel3 get() {
    // The provider is queried on each call; no value is cached in the factory.
    return provide(module, modelProvider.get());
  }

  public static ChangeBankRecordFactory create(ChangeBankRecordBridge module, Provider<ChangeBankRecordModel> modelProvider) {
    return new ChangeBankRecordFactory(module, modelProvider);
  }

  public static HomeModel3 provide(ChangeBankRecordBridge module, ChangeBankRecordModel model) {
    // A null from provideModel, which with this bridge comes only from a null model, makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
