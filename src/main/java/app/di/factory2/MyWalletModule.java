/*
 * Stores the DrawCashView passed to the constructor and returns that same reference, null
 * included, from getView.
 */
package app.di.factory2;

import app.contract.DrawCashView;

/**
 * Module of MyWalletActivity: hands on the screen as its DrawCashView.
 */
public class MyWalletModule {
  private final DrawCashView view;

  public MyWalletModule(DrawCashView view) {
    this.view = view;
  }

  public DrawCashView getView() {
    return view;
  }
}
