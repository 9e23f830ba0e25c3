/*
 * Keeps the LoadingView from the constructor for getView, read by TakeMoneyServiceFactory;
 * provideModel returns the given TakeMoneyModel unchanged as a WithdrawModel for TakeMoneyFactory.
 */
package app.di.factory2;

import app.contract.WithdrawModel;
import app.contract.LoadingView;

import com.belrorio.dzb.mvp.model.TakeMoneyModel;

/**
 * Module of TakeMoneyActivity: hands on the screen as its LoadingView and binds TakeMoneyModel as the WithdrawModel.
 */
public class TakeMoneyModule {
  private final LoadingView view;

  public TakeMoneyModule(LoadingView view) {
    this.view = view;
  }

  public LoadingView getView() {
    return view;
  }

  public WithdrawModel provideModel(TakeMoneyModel model) {
    return model;
  }
}
