/*
 * Stores the PreAuthView from the constructor and returns that same reference, null included, from
 * getView.
 */
package app.di.factory2;

import app.contract.PreAuthView;

/**
 * Module of PreAuthListActivity: hands on the screen as its PreAuthView.
 */
public class PreAuthListModule {
  private final PreAuthView view;

  public PreAuthListModule(PreAuthView view) {
    this.view = view;
  }

  public PreAuthView getView() {
    return view;
  }
}
