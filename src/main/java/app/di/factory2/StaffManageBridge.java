/*
 * Keeps the StaffListView from the constructor for getView; provideModel returns the
 * StaffManageModel it receives, unchanged, typed as TransactionModel, so no wrapping or copying
 * happens here.
 */
package app.di.factory2;

import app.contract.TransactionModel;
import app.contract.StaffListView;
import com.belrorio.dzb.mvp.model.StaffManageModel;

/**
 * Module of StaffManageActivity: hands on the screen as its StaffListView and the StaffManageModel as its TransactionModel.
 */
public class StaffManageBridge {
  private final StaffListView view;

  public StaffManageBridge(StaffListView view) {
    this.view = view;
  }

  public StaffListView getView() {
    return view;
  }

  public TransactionModel provideModel(StaffManageModel model) {
    return model;
  }
}
