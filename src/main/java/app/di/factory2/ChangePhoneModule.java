/*
 * Holds the ToastView given at construction and returns it from getDelegate. provideModel returns
 * the ChangePhoneModel it receives unchanged, typed as PhoneModel.
 */
package app.di.factory2;

import app.contract.PhoneModel;
import app.contract.ToastView;

import com.belrorio.dzb.mvp.model.ChangePhoneModel;

/**
 * Module of ChangePhoneActivity: hands on the screen as its ToastView and binds ChangePhoneModel
 * as the PhoneModel.
 */
public class ChangePhoneModule {
  private final ToastView delegate;

  public ChangePhoneModule(ToastView delegate) {
    this.delegate = delegate;
  }

  public ToastView getDelegate() {
    return delegate;
  }

  public PhoneModel provideModel(ChangePhoneModel model) {
    // Returns the argument itself, so the caller gets back the very object it passed.
    return model;
  }
}
