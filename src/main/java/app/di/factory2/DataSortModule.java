/*
 * Keeps the screen's ReceiptBaseView for getView and widens a DataSortModel to a SoundBaseModel
 * through provideModel; neither method checks for null.
 */
package app.di.factory2;

import app.contract.ReceiptBaseView;
import app.contract.SoundBaseModel;
import com.belrorio.dzb.mvp.model.DataSortModel;

/**
 * Module of DataSortActivity: hands on the screen as its ReceiptBaseView and the model as its SoundBaseModel.
 */
public class DataSortModule {
  private final ReceiptBaseView view;

  public DataSortModule(ReceiptBaseView view) {
    this.view = view;
  }

  public ReceiptBaseView getView() {
    return view;
  }

  /**
   * Returns the argument itself, so a null model is passed on as null.
   */
  public SoundBaseModel provideModel(DataSortModel model) {
    return model;
  }
}
