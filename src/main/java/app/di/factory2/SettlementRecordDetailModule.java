/*
 * Stores the SettlementView passed to the constructor in a final field and hands that same
 * reference back from getView.
 */
package app.di.factory2;

import app.contract.SettlementView;

/**
 * Module of SettlementRecordDetailActivity: hands on the screen as its SettlementView.
 */
public class SettlementRecordDetailModule {
  private final SettlementView view;

  public SettlementRecordDetailModule(SettlementView view) {
    this.view = view;
  }

  public SettlementView getView() {
    return view;
  }
}
