/*
 * Calls SettingAdapter.provideView inside get and null-checks the result. Unlike most factories
 * here it has no static provide, so get is the only path.
 */
package app.di.factory2;

import app.contract.SettingsView;
import dagger.internal.Factory;

/**
 * Provides the SettingsView of SettingAdapter.
 */
public final class ModuleOneFactory implements Factory<SettingsView> {
  private final SettingAdapter module;

  public ModuleOneFactory(SettingAdapter module) {
    this.module = module;
  }

  @Override
  public SettingsView get() {
    // A null SettingsView throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleOneFactory create(SettingAdapter module) {
    return new ModuleOneFactory(module);
  }
}
