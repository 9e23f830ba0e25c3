/*
 * Stores the MerchantAuthView given at construction in a final field and returns that same
 * reference from getView, without checking it for null.
 */
package app.di.factory2;

import app.contract.MerchantAuthView;

/**
 * Module of SettlementSettingActivity: hands on the screen as its MerchantAuthView.
 */
public class SettlementSettingBridge {
  private final MerchantAuthView view;

  public SettlementSettingBridge(MerchantAuthView view) {
    this.view = view;
  }

  public MerchantAuthView getView() {
    return view;
  }
}
