/*
 * Stores an EmptyView once through the constructor and returns that same reference from getView.
 */
package app.di.factory2;

import app.contract.EmptyView;

/**
 * Module of InviteActivity: hands on the screen as its EmptyView.
 */
public class InviteModule {
  private final EmptyView view;

  public InviteModule(EmptyView view) {
    this.view = view;
  }

  public EmptyView getView() {
    return view;
  }
}
