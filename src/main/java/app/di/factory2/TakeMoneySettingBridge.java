/*
 * Stores the DrawConfigView passed to the constructor in a final field and returns that same
 * reference from getView, with no null check.
 */
package app.di.factory2;

import app.contract.DrawConfigView;

/**
 * Module of TakeMoneySettingActivity: hands on the screen as its DrawConfigView.
 */
public class TakeMoneySettingBridge {
  private final DrawConfigView view;

  public TakeMoneySettingBridge(DrawConfigView view) {
    this.view = view;
  }

  public DrawConfigView getView() {
    return view;
  }
}
