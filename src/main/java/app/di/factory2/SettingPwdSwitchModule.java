/*
 * Keeps the SettingBaseView set at construction for provideView; provideModel hands back the
 * SettingPwdSwitchModel it is given, typed as SettingBaseModel, so SettingPwdSwitchFactory's null
 * check sees exactly the provider's value.
 */
package app.di.factory2;

import app.contract.SettingBaseModel;
import app.contract.SettingBaseView;
import com.belrorio.dzb.mvp.model.SettingPwdSwitchModel;

/**
 * Module of SettingPwdSwitchActivity: hands on the screen as its SettingBaseView and the model as
 * its SettingBaseModel.
 */
public class SettingPwdSwitchModule {
  private final SettingBaseView view;

  public SettingPwdSwitchModule(SettingBaseView view) {
    this.view = view;
  }

  public SettingBaseView provideView() {
    return view;
  }

  public SettingBaseModel provideModel(SettingPwdSwitchModel model) {
    return model;
  }
}
