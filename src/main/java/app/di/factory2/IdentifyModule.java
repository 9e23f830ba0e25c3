/*
 * Stores the BankCardOcrView given at construction and returns that same reference from getView,
 * with no null check.
 */
package app.di.factory2;

import app.contract.BankCardOcrView;

/**
 * Module of IdentifyIdCardActivity: hands on the screen as its BankCardOcrView.
 */
public class IdentifyModule {
  private final BankCardOcrView view;

  public IdentifyModule(BankCardOcrView view) {
    this.view = view;
  }

  public BankCardOcrView getView() {
    return view;
  }
}
