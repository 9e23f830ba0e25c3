/*
 * Holds the RangeGroupView from the constructor for getView. provideModel returns its
 * RangeListModel argument unchanged, typed as SignStatusModel, and a null argument comes back as
 * null.
 */
package app.di.factory2;

import app.contract.SignStatusModel;
import app.contract.RangeGroupView;
import com.belrorio.dzb.mvp.model.RangeListModel;

/**
 * Module of RangeListActivity: hands on the screen as its RangeGroupView and the RangeListModel as its SignStatusModel.
 */
public class RangeListModule {
  private final RangeGroupView view;

  public RangeListModule(RangeGroupView view) {
    this.view = view;
  }

  public RangeGroupView getView() {
    return view;
  }

  public SignStatusModel provideModel(RangeListModel model) {
    return model;
  }
}
