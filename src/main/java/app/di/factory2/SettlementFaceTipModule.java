/*
 * Keeps the FaceIdentifyView from the constructor for getView, while provideModel returns the
 * given SettlementFaceTipModel unchanged as a SettingsModel3, so both methods pass objects through
 * rather than building them.
 */
package app.di.factory2;

import app.contract.FaceIdentifyView;
import app.contract.SettingsModel3;

import com.belrorio.dzb.mvp.model.SettlementFaceTipModel;

/**
 * Module of SettlementFaceTipActivity: hands on the screen as its FaceIdentifyView and binds
 * SettlementFaceTipModel as the SettingsModel3.
 */
public class SettlementFaceTipModule {
  private final FaceIdentifyView view;

  public SettlementFaceTipModule(FaceIdentifyView view) {
    this.view = view;
  }

  public FaceIdentifyView getView() {
    return view;
  }

  public SettingsModel3 provideModel(SettlementFaceTipModel model) {
    return model;
  }
}
