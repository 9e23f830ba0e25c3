/*
 * Keeps the ImmerseBillView it is built with in a final field and returns it unchanged from
 * getView.
 */
package app.di.factory2;

import app.contract.ImmerseBillView;

/**
 * Module of ImmerseBillActivity: hands on the screen as its ImmerseBillView.
 */
public class ImmerseBillBridge {
  private final ImmerseBillView view;

  public ImmerseBillBridge(ImmerseBillView view) {
    this.view = view;
  }

  public ImmerseBillView getView() {
    return view;
  }
}
