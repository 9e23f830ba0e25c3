/*
 * Dagger factory that chains two steps on each get: it asks the SettingModel provider for an
 * instance, passes it to SettingAdapter.provideModel, and null-checks the result.
 */
package app.di.factory2;

import app.contract.SettingsModel2;
import com.belrorio.dzb.mvp.model.SettingModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the SettingsModel2 of SettingAdapter from the model provider.
 */
public final class SettingFactory implements Factory<SettingsModel2> {
  private final SettingAdapter module;

  private final Provider<SettingModel> modelProvider;

  public SettingFactory(SettingAdapter module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when provideModel
   * returns null, so a null model fails here rather than later on the screen.
   */
  @Override
  public SettingsModel2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingFactory create(SettingAdapter module, Provider<SettingModel> modelProvider) {
    return new SettingFactory(module, modelProvider);
  }
}
