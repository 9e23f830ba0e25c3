/*
 * Calls SettingPwdSwitchModule.provideView on every get and null-checks the result. It has no
 * static provide, so callers go through an instance made by create or the constructor.
 */
package app.di.factory2;

import app.contract.SettingBaseView;
import dagger.internal.Factory;

/**
 * Provides the SettingBaseView of SettingPwdSwitchModule.
 */
public final class ModuleSixBFactory implements Factory<SettingBaseView> {
  private final SettingPwdSwitchModule module;

  public ModuleSixBFactory(SettingPwdSwitchModule module) {
    this.module = module;
  }

  @Override
  public SettingBaseView get() {
    // If provideView returns null, checkNotNull throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleSixBFactory create(SettingPwdSwitchModule module) {
    return new ModuleSixBFactory(module);
  }
}
