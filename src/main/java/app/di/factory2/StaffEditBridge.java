/*
 * Keeps the RoleStatusView from the constructor for getView, used by StaffEditViewFactory;
 * provideModel returns the given StaffEditModel unchanged as a MerchantDetailModel for
 * StaffEditFactory.
 */
package app.di.factory2;

import app.contract.MerchantDetailModel;
import app.contract.RoleStatusView;
import com.belrorio.dzb.mvp.model.StaffEditModel;

/**
 * Module of StaffEditActivity: hands on the screen as its RoleStatusView and the StaffEditModel as its MerchantDetailModel.
 */
public class StaffEditBridge {
  private final RoleStatusView view;

  public StaffEditBridge(RoleStatusView view) {
    this.view = view;
  }

  public RoleStatusView getView() {
    return view;
  }

  public MerchantDetailModel provideModel(StaffEditModel model) {
    return model;
  }
}
