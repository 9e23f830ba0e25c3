/*
 * Keeps the NoticeView given at construction and returns the very same reference, null included,
 * from getView.
 */
package app.di.factory2;

import app.contract.NoticeView;

/**
 * Module of NoticeListActivity: hands on the screen as its NoticeView.
 */
public class NoticeListModule {
  private final NoticeView view;

  public NoticeListModule(NoticeView view) {
    this.view = view;
  }

  public NoticeView getView() {
    return view;
  }
}
