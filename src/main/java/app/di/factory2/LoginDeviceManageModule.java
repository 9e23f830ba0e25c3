/*
 * Holds the LoginDeviceView for getView and returns a LoginDeviceManageModel typed as a
 * StoreDeviceModel from provideModel; neither method checks for null.
 */
package app.di.factory2;

import app.contract.LoginDeviceView;
import app.contract.StoreDeviceModel;

import com.belrorio.dzb.mvp.model.LoginDeviceManageModel;

/**
 * Module of LoginDeviceManageActivity: hands on the screen as its LoginDeviceView and binds
 * LoginDeviceManageModel as the StoreDeviceModel.
 */
public class LoginDeviceManageModule {
  private final LoginDeviceView view;

  public LoginDeviceManageModule(LoginDeviceView view) {
    this.view = view;
  }

  public LoginDeviceView getView() {
    return view;
  }

  /**
   * The same object comes back, seen only through the StoreDeviceModel type; null stays null.
   */
  public StoreDeviceModel provideModel(LoginDeviceManageModel model) {
    return model;
  }
}
