/*
 * Holds the ForgetView passed to its constructor and returns it unchanged from getView; the field
 * never changes.
 */
package app.di.factory2;

import app.contract.ForgetView;

/**
 * Module of ForgetPwdActivity: hands on the screen as its ForgetView.
 */
public class ForgetPwdAdapter {
  private final ForgetView view;

  public ForgetPwdAdapter(ForgetView view) {
    this.view = view;
  }

  public ForgetView getView() {
    return view;
  }
}
