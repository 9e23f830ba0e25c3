/*
 * Holds the ListBaseView given at construction and returns it from getView. provideModel returns
 * the ChangeBankOneModel it is handed unchanged, typed as BaseModel22.
 */
package app.di.factory2;

import app.contract.BaseModel22;
import app.contract.ListBaseView;

import com.belrorio.dzb.mvp.model.ChangeBankOneModel;

/**
 * Module of ChangeBankOneActivity: hands on the screen as its ListBaseView and binds ChangeBankOneModel as the BaseModel22.
 */
public class ChangeBankOneBridge {
  private final ListBaseView view;

  public ChangeBankOneBridge(ListBaseView view) {
    this.view = view;
  }

  public ListBaseView getView() {
    return view;
  }

  public BaseModel22 provideModel(ChangeBankOneModel model) {
    // The argument is returned as is, so the caller gets back the very instance it passed.
    return model;
  }
}
