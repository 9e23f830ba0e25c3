/*
 * Keeps the StoreDetailView passed at construction and returns it from getView; provideModel is an
 * identity step that returns a StoreDetailModel typed as StatusModel.
 */
package module;

import app.contract.StatusModel;
import app.contract.StoreDetailView;
import com.belrorio.dzb.mvp.model.StoreDetailModel;

/**
 * Module of StoreDetailActivity: hands on the screen as its StoreDetailView and the StoreDetailModel as its StatusModel.
 */
public class StoreDetailModule {
  private final StoreDetailView view;

  public StoreDetailModule(StoreDetailView view) {
    this.view = view;
  }

  public StoreDetailView getView() {
    return view;
  }

  /**
   * Returns the very instance it receives; only the declared type widens.
   */
  public StatusModel provideModel(StoreDetailModel model) {
    return model;
  }
}
