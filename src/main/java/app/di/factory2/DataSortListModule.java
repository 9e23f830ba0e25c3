/*
 * Stores the ListView given at construction and returns that same reference from getView,
 * unchanged.
 */
package app.di.factory2;

import app.contract.ListView;

/**
 * Module of DataSortListActivity: hands on the screen as its ListView.
 */
public class DataSortListModule {
  private final ListView view;

  public DataSortListModule(ListView view) {
    this.view = view;
  }

  public ListView getView() {
    return view;
  }
}
