/*
 * Keeps the SettingsView passed at construction for provideView, and provideModel returns the
 * given SettingModel unchanged, typed as SettingsModel2, so no new object is created here.
 */
package app.di.factory2;

import app.contract.SettingsModel2;
import app.contract.SettingsView;
import com.belrorio.dzb.mvp.model.SettingModel;

/**
 * Module of SettingActivity: hands on the screen as its SettingsView and the model as its
 * SettingsModel2.
 */
public class SettingAdapter {
  private final SettingsView view;

  public SettingAdapter(SettingsView view) {
    this.view = view;
  }

  public SettingsView provideView() {
    return view;
  }

  public SettingsModel2 provideModel(SettingModel model) {
    return model;
  }
}
