/*
 * Dagger factory for BaseModel22. The constructor or create stores a ChangeBankOneBridge and a
 * ChangeBankOneModel provider. get() draws one model from the provider and passes it, with the
 * bridge, to the static provide. provide returns the bridge's provideModel result.
 */
package app.di.factory2;

import app.contract.BaseModel22;
import com.belrorio.dzb.mvp.model.ChangeBankOneModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BaseModel22 that ChangeBankOneBridge binds to the ChangeBankOneModel.
 */
public final class ChangeBankOneModuleModelFactory implements Factory<BaseModel22> {
  private final ChangeBankOneBridge module;

  private final Provider<ChangeBankOneModel> modelProvider;

  public ChangeBankOneModuleModelFactory(ChangeBankOneBridge module, Provider<ChangeBankOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BaseModel22 get() {
    // The provider is read on every call, so whether calls share a model depends on its scope.
    return provide(module, modelProvider.get());
  }

  public static ChangeBankOneModuleModelFactory create(ChangeBankOneBridge module, Provider<ChangeBankOneModel> modelProvider) {
    return new ChangeBankOneModuleModelFactory(module, modelProvider);
  }

  public static BaseModel22 provide(ChangeBankOneBridge module, ChangeBankOneModel model) {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null,
    // which with this bridge means the provider yielded null.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
