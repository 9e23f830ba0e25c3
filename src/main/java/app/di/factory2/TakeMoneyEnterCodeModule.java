/*
 * Stores the DialogView given at construction in a final field and returns that same reference
 * from getView.
 */
package app.di.factory2;

import app.contract.DialogView;

/**
 * Module of TakeMoneyEnterCodeActivity: hands on the screen as its DialogView.
 */
public class TakeMoneyEnterCodeModule {
  private final DialogView view;

  public TakeMoneyEnterCodeModule(DialogView view) {
    this.view = view;
  }

  public DialogView getView() {
    return view;
  }
}
