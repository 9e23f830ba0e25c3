/*
 * Holds the BankCardView given at construction and returns that same object from getView.
 */
package app.di.factory2;

import app.contract.BankCardView;

/**
 * Module of AddAndChangeBankActivity: hands on the screen as its BankCardView.
 */
public class AddAndChangeBankModule {
  private final BankCardView view;

  public AddAndChangeBankModule(BankCardView view) {
    this.view = view;
  }

  public BankCardView getView() {
    return view;
  }
}
