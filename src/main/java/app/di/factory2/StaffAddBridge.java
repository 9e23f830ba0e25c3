/*
 * Keeps the StaffStoreView from the constructor for getView; provideModel returns the
 * StaffAddModel it is given, unchanged, as a StaffRoleModel, which StaffAddFactory then checks for
 * null.
 */
package app.di.factory2;

import app.contract.StaffRoleModel;
import app.contract.StaffStoreView;
import com.belrorio.dzb.mvp.model.StaffAddModel;

/**
 * Module of StaffAddActivity: hands on the screen as its StaffStoreView and the StaffAddModel as its StaffRoleModel.
 */
public class StaffAddBridge {
  private final StaffStoreView view;

  public StaffAddBridge(StaffStoreView view) {
    this.view = view;
  }

  public StaffStoreView getView() {
    return view;
  }

  public StaffRoleModel provideModel(StaffAddModel model) {
    return model;
  }
}
