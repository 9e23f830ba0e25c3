/*
 * Holds the SoundConfigView given at construction and returns it from getView. provideModel
 * returns the CloudPosSoundSettingModel it receives unchanged, typed as BillQueryModel, so callers
 * get the same instance.
 */
package app.di.factory2;

import app.contract.BillQueryModel;
import app.contract.SoundConfigView;
import com.belrorio.dzb.mvp.model.CloudPosSoundSettingModel;

/**
 * Module of CloudPosSoundSettingActivity: hands on the screen as its SoundConfigView and the CloudPosSoundSettingModel as its BillQueryModel.
 */
public class CloudPosSoundSettingBridge {
  private final SoundConfigView view;

  public CloudPosSoundSettingBridge(SoundConfigView view) {
    this.view = view;
  }

  public SoundConfigView getView() {
    return view;
  }

  public BillQueryModel provideModel(CloudPosSoundSettingModel model) {
    return model;
  }
}
