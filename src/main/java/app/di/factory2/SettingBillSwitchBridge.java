/*
 * Stores the StoreBaseView given at construction and returns that same reference from getView; the
 * constructor accepts any value and nothing here checks it for null.
 */
package app.di.factory2;

import app.contract.StoreBaseView;

/**
 * Module of SettingBIllSwitchActivity: hands on the screen as its StoreBaseView.
 */
public class SettingBillSwitchBridge {
  private final StoreBaseView view;

  public SettingBillSwitchBridge(StoreBaseView view) {
    this.view = view;
  }

  public StoreBaseView getView() {
    return view;
  }
}
