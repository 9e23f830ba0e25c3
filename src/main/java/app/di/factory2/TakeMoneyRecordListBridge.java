/*
 * Stores the TakeMoneyRecordView handed to the constructor in a final field and returns that same
 * reference from getView, without a null check.
 */
package app.di.factory2;

import app.contract.TakeMoneyRecordView;

/**
 * Module of TakeMoneyRecordListActivity: hands on the screen as its TakeMoneyRecordView.
 */
public class TakeMoneyRecordListBridge {
  private final TakeMoneyRecordView view;

  public TakeMoneyRecordListBridge(TakeMoneyRecordView view) {
    this.view = view;
  }

  public TakeMoneyRecordView getView() {
    return view;
  }
}
