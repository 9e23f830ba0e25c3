/*
 * Holds the UpdateView passed in at construction and returns that same object from getView.
 */
package app.di.factory2;

import app.contract.UpdateView;

/**
 * Module of AboutActivity: hands on the screen as its UpdateView.
 */
public class AboutModule {
  private final UpdateView view;

  public AboutModule(UpdateView view) {
    this.view = view;
  }

  public UpdateView getView() {
    return view;
  }
}
