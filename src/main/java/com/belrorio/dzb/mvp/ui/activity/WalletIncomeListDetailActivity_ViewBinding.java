/*
 * Binds the detail activity's one RecyclerView field on construction and clears it in unbind. A
 * missing id fails at construction. unbind works once per instance and throws
 * IllegalStateException on any later call.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class WalletIncomeListDetailActivity_ViewBinding implements Unbinder {
  private WalletIncomeListDetailActivity target;

  @UiThread
  public WalletIncomeListDetailActivity_ViewBinding(WalletIncomeListDetailActivity target,
      View source) {
    this.target = target;

    target.rvWalletIncomeListDetail = Utils.findRequiredViewAsType(source, R.id.rv_wallet_income_list_detail, "field 'rvWalletIncomeListDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletIncomeListDetailActivity target = this.target;
    // target is nulled on the first call, which is how a second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWalletIncomeListDetail = null;
  }
}
