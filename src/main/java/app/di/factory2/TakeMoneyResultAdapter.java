/*
 * Stores the ExtraView3 given at construction in a final field and returns the same reference from
 * getView.
 */
package app.di.factory2;

import app.contract.ExtraView3;

/**
 * Module of TakeMoneyResultActivity: hands on the screen as its ExtraView3.
 */
public class TakeMoneyResultAdapter {
  private final ExtraView3 view;

  public TakeMoneyResultAdapter(ExtraView3 view) {
    this.view = view;
  }

  public ExtraView3 getView() {
    return view;
  }
}
