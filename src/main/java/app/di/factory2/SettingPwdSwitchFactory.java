/*
 * Dagger factory that builds the SettingBaseModel by fetching a SettingPwdSwitchModel from the
 * provider and passing it through SettingPwdSwitchModule.provideModel on every get call.
 */
package app.di.factory2;

import app.contract.SettingBaseModel;
import com.belrorio.dzb.mvp.model.SettingPwdSwitchModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the SettingBaseModel of SettingPwdSwitchModule from the model provider.
 */
public final class SettingPwdSwitchFactory implements Factory<SettingBaseModel> {
  private final SettingPwdSwitchModule module;

  private final Provider<SettingPwdSwitchModel> modelProvider;

  public SettingPwdSwitchFactory(SettingPwdSwitchModule module,
      Provider<SettingPwdSwitchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is asked anew on each call, so whether two calls share one model depends on how
   * that provider is scoped; a null result makes checkNotNull throw NullPointerException.
   */
  @Override
  public SettingBaseModel get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingPwdSwitchFactory create(SettingPwdSwitchModule module,
      Provider<SettingPwdSwitchModel> modelProvider) {
    return new SettingPwdSwitchFactory(module, modelProvider);
  }
}
