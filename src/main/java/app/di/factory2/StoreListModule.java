/*
 * Keeps the StoreListView given to the constructor for getView; provideModel returns the
 * StoreListModel it receives, unchanged, typed as SubmitModel, with no null check of its own.
 */
package app.di.factory2;

import app.contract.SubmitModel;
import app.contract.StoreListView;
import com.belrorio.dzb.mvp.model.StoreListModel;

/**
 * Module of StoreListActivity: hands on the screen as its StoreListView and the StoreListModel as its SubmitModel.
 */
public class StoreListModule {
  private final StoreListView view;

  public StoreListModule(StoreListView view) {
    this.view = view;
  }

  public StoreListView getView() {
    return view;
  }

  public SubmitModel provideModel(StoreListModel model) {
    return model;
  }
}
