/*
 * Keeps the view given to the constructor in a final field and hands the same reference back from
 * getView, with no null check of its own.
 */
package app.di.factory2;

import app.contract.AuthBaseView;

/**
 * Module of ServiceActivity: hands on the screen as its AuthBaseView.
 */
public class ServiceBridge {
  private final AuthBaseView view;

  public ServiceBridge(AuthBaseView view) {
    this.view = view;
  }

  public AuthBaseView getView() {
    return view;
  }
}
