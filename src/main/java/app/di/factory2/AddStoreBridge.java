/*
 * Holds the CardOcrView given at construction and returns it from getView. provideModel returns
 * the AddStoreModel it receives unchanged, typed as CardOcrModel.
 */
package app.di.factory2;

import app.contract.CardOcrModel;
import app.contract.CardOcrView;
import com.belrorio.dzb.mvp.model.AddStoreModel;

/**
 * Module of AddStoreActivity: hands on the screen as its CardOcrView and the AddStoreModel as its CardOcrModel.
 */
public class AddStoreBridge {
  private final CardOcrView view;

  public AddStoreBridge(CardOcrView view) {
    this.view = view;
  }

  public CardOcrView getView() {
    return view;
  }

  public CardOcrModel provideModel(AddStoreModel model) {
    return model;
  }
}
