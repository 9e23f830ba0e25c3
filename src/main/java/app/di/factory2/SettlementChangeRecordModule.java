/*
 * Stores the SettlementChangeView handed to the constructor in a final field and returns that same
 * reference from getView, with no null check.
 */
package app.di.factory2;

import app.contract.SettlementChangeView;

/**
 * Module of SettlementChangeRecordActivity: hands on the screen as its SettlementChangeView.
 */
public class SettlementChangeRecordModule {
  private final SettlementChangeView view;

  public SettlementChangeRecordModule(SettlementChangeView view) {
    this.view = view;
  }

  public SettlementChangeView getView() {
    return view;
  }
}
