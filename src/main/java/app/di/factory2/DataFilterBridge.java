/*
 * Holds the DataFilterView given at construction and returns it from getView. provideModel returns
 * the DataFilterModel it receives unchanged, typed as PayQueryModel.
 */
package app.di.factory2;

import app.contract.DataFilterView;
import app.contract.PayQueryModel;
import com.belrorio.dzb.mvp.model.DataFilterModel;

/**
 * Module of DataFilterActivity: hands on the screen as its DataFilterView and the model as its PayQueryModel.
 */
public class DataFilterBridge {
  private final DataFilterView view;

  public DataFilterBridge(DataFilterView view) {
    this.view = view;
  }

  public DataFilterView getView() {
    return view;
  }

  public PayQueryModel provideModel(DataFilterModel model) {
    return model;
  }
}
