/*
 * Holds the BankCardView2 given at construction and returns that same object from getView.
 */
package app.di.factory2;

import app.contract.BankCardView2;

/**
 * Module of ChangeBankTwoActivity: hands on the screen as its BankCardView2.
 */
public class ChangeBankTwoModule {
  private final BankCardView2 view;

  public ChangeBankTwoModule(BankCardView2 view) {
    this.view = view;
  }

  public BankCardView2 getView() {
    return view;
  }
}
