/*
 * Stores an ExtraView at construction and returns that same reference from getView without any
 * null check.
 */
package app.di.factory2;

import app.contract.ExtraView;

/**
 * Module of FeedBackDetailActivity: hands on the screen as its ExtraView.
 */
public class FeedBackDetailModule {
  private final ExtraView view;

  public FeedBackDetailModule(ExtraView view) {
    this.view = view;
  }

  public ExtraView getView() {
    return view;
  }
}
