/*
 * Keeps the IncomeStatementView passed to the constructor in a final field and returns that same
 * object whenever getView is called.
 */
package app.di.factory2;

import app.contract.IncomeStatementView;

/**
 * Module of IncomeStatementActivity: hands on the screen as its IncomeStatementView.
 */
public class IncomeStatementBridge {
  private final IncomeStatementView view;

  public IncomeStatementBridge(IncomeStatementView view) {
    this.view = view;
  }

  public IncomeStatementView getView() {
    return view;
  }
}
