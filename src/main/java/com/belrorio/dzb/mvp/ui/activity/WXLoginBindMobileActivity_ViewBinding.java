/*
 * Binds the phone field and send button of WXLoginBindMobileActivity and routes send button clicks
 * to onViewClicked. Both fields are assigned directly, so they must stay non-private in the
 * activity. unbind may be called only once, and it clears the fields before the listener.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class WXLoginBindMobileActivity_ViewBinding implements Unbinder {
  private WXLoginBindMobileActivity target;

  private View viewSendCode;

  @UiThread
  public WXLoginBindMobileActivity_ViewBinding(final WXLoginBindMobileActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    // The button is looked up once and used both for the typed field and for the listener. A
    // missing id therefore fails both bindings, with a message naming each.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXLoginBindMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.btnSendCode = null;

    // Detaching the listener releases the reference it holds to the activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}
