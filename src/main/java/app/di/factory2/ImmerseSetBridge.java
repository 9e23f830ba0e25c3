/*
 * Holds a ReceiptBaseView2 set once by the constructor and returns that reference from getView
 * without checks.
 */
package app.di.factory2;

import app.contract.ReceiptBaseView2;

/**
 * Module of ImmerseSetActivity: hands on the screen as its ReceiptBaseView2.
 */
public class ImmerseSetBridge {
  private final ReceiptBaseView2 view;

  public ImmerseSetBridge(ReceiptBaseView2 view) {
    this.view = view;
  }

  public ReceiptBaseView2 getView() {
    return view;
  }
}
