/*
 * Keeps the StaffStoreListView passed at construction for getView; provideModel returns the given
 * StoreChoiceModel as a SignCodeModel, the very same object, so callers see the model exactly as
 * its provider built it.
 */
package app.di.factory2;

import app.contract.SignCodeModel;
import app.contract.StaffStoreListView;
import com.belrorio.dzb.mvp.model.StoreChoiceModel;

/**
 * Module of StoreChoiceActivity: hands on the screen as its StaffStoreListView and the StoreChoiceModel as its SignCodeModel.
 */
public class StoreChoiceModule {
  private final StaffStoreListView view;

  public StoreChoiceModule(StaffStoreListView view) {
    this.view = view;
  }

  public StaffStoreListView getView() {
    return view;
  }

  public SignCodeModel provideModel(StoreChoiceModel model) {
    return model;
  }
}
