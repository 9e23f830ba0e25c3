/*
 * Holds the ProfileBaseView passed in for getView, which ReceiptSessionFactory reads. provideModel
 * returns its ReceiptResultModel argument as a ProfileBaseModel for ReceiptResultFactory, and null
 * passes through as null.
 */
package app.di.factory2;

import app.contract.ProfileBaseModel;
import app.contract.ProfileBaseView;
import com.belrorio.dzb.mvp.model.ReceiptResultModel;

/**
 * Module of ReceiptResultActivity: hands on the screen as its ProfileBaseView and the ReceiptResultModel as its ProfileBaseModel.
 */
public class ReceiptResultBridge {
  private final ProfileBaseView view;

  public ReceiptResultBridge(ProfileBaseView view) {
    this.view = view;
  }

  public ProfileBaseView getView() {
    return view;
  }

  public ProfileBaseModel provideModel(ReceiptResultModel model) {
    return model;
  }
}
