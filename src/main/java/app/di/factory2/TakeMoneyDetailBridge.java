/*
 * Serves two factories: TakeMoneyProvidesFactory reads getView, and
 * TakeMoneyDetailPresenterFactory calls provideModel, which returns the TakeMoneyDetailModel it
 * receives unchanged as a TakeMoneyDetailModel2.
 */
package app.di.factory2;

import app.contract.TakeMoneyDetailModel2;
import app.contract.TakeMoneyDetailView;

import com.belrorio.dzb.mvp.model.TakeMoneyDetailModel;

/**
 * Module of TakeMoneyDetailActivity: hands on the screen as its TakeMoneyDetailView and binds TakeMoneyDetailModel as the TakeMoneyDetailModel2.
 */
public class TakeMoneyDetailBridge {
  private final TakeMoneyDetailView view;

  public TakeMoneyDetailBridge(TakeMoneyDetailView view) {
    this.view = view;
  }

  public TakeMoneyDetailView getView() {
    return view;
  }

  public TakeMoneyDetailModel2 provideModel(TakeMoneyDetailModel model) {
    return model;
  }
}
