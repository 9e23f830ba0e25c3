/*
 * Holds the screen passed in at construction and returns it unchanged from getView; provideModel
 * widens a RoleManageModel to SettingsModel, so a caller gets that same object back.
 */
package app.di.factory2;

import app.contract.SettingsModel;
import app.contract.RoleListView;
import com.belrorio.dzb.mvp.model.RoleManageModel;

/**
 * Module of RoleManageActivity: hands on the screen as its RoleListView and the RoleManageModel as its SettingsModel.
 */
public class RoleManageBridge {
  private final RoleListView view;

  public RoleManageBridge(RoleListView view) {
    this.view = view;
  }

  public RoleListView getView() {
    return view;
  }

  public SettingsModel provideModel(RoleManageModel model) {
    return model;
  }
}
