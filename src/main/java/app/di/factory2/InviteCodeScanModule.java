/*
 * Keeps the DeviceListView given at construction in a final field and returns it unchanged from
 * getView.
 */
package app.di.factory2;

import app.contract.DeviceListView;

/**
 * Module of InviteCodeScanActivity: hands on the screen as its DeviceListView.
 */
public class InviteCodeScanModule {
  private final DeviceListView view;

  public InviteCodeScanModule(DeviceListView view) {
    this.view = view;
  }

  public DeviceListView getView() {
    return view;
  }
}
