/*
 * Holds the PhoneView passed to the constructor and returns it from getView, where
 * FeedBackAccessFactory reads it.
 */
package app.di.factory2;

import app.contract.PhoneView;

/**
 * Module of FeedBackActivity: hands on the screen as its PhoneView.
 */
public class FeedBackAdapter {
  private final PhoneView view;

  public FeedBackAdapter(PhoneView view) {
    this.view = view;
  }

  public PhoneView getView() {
    return view;
  }
}
