/*
 * Keeps the StoreSelectView given at construction for getView; provideModel returns the
 * TerminalBindModel it receives, unchanged, typed as DeviceListModel, so it never creates or wraps
 * a model itself.
 */
package app.di.factory2;

import app.contract.DeviceListModel;
import app.contract.StoreSelectView;
import com.belrorio.dzb.mvp.model.TerminalBindModel;

/**
 * Module of TerminalBindActivity: hands on the screen as its StoreSelectView and the TerminalBindModel as its DeviceListModel.
 */
public class TerminalBindModule {
  private final StoreSelectView view;

  public TerminalBindModule(StoreSelectView view) {
    this.view = view;
  }

  public StoreSelectView getView() {
    return view;
  }

  public DeviceListModel provideModel(TerminalBindModel model) {
    return model;
  }
}
