/*
 * Stores the RefundCheckView given at construction for getView. provideModel returns its
 * RefundStatusWaitModel argument typed as WithdrawModel2 and does no other work, so a null
 * argument comes back as null.
 */
package app.di.factory2;

import app.contract.WithdrawModel2;
import app.contract.RefundCheckView;
import com.belrorio.dzb.mvp.model.RefundStatusWaitModel;

/**
 * Module of RefundStatusWaitActivity: hands on the screen as its RefundCheckView and the RefundStatusWaitModel as its WithdrawModel2.
 */
public class RefundStatusWaitModule {
  private final RefundCheckView view;

  public RefundStatusWaitModule(RefundCheckView view) {
    this.view = view;
  }

  public RefundCheckView getView() {
    return view;
  }

  public WithdrawModel2 provideModel(RefundStatusWaitModel model) {
    return model;
  }
}
