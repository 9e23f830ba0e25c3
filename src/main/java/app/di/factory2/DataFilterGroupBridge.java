/*
 * Holds the DataFilterModel2 given at construction and returns that same object from getView.
 */
package app.di.factory2;

import app.contract.DataFilterModel2;

/**
 * Module of DataFilterGroupActivity: hands on the screen as its DataFilterModel2.
 */
public class DataFilterGroupBridge {
  private final DataFilterModel2 view;

  public DataFilterGroupBridge(DataFilterModel2 view) {
    this.view = view;
  }

  public DataFilterModel2 getView() {
    return view;
  }
}
