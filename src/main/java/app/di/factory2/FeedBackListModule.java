/*
 * Keeps the FeedbackView handed in at construction and returns that exact reference from getView;
 * nothing else is stored.
 */
package app.di.factory2;

import app.contract.FeedbackView;

/**
 * Module of FeedBackListActivity: hands on the screen as its FeedbackView.
 */
public class FeedBackListModule {
  private final FeedbackView view;

  public FeedBackListModule(FeedbackView view) {
    this.view = view;
  }

  public FeedbackView getView() {
    return view;
  }
}
