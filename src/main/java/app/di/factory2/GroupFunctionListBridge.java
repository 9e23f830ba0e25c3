/*
 * Stores a ReportView once through the constructor and returns the same reference from getView,
 * with no null check.
 */
package app.di.factory2;

import app.contract.ReportView;

/**
 * Module of GroupFunctionListActivity: hands on the screen as its ReportView.
 */
public class GroupFunctionListBridge {
  private final ReportView view;

  public GroupFunctionListBridge(ReportView view) {
    this.view = view;
  }

  public ReportView getView() {
    return view;
  }
}
