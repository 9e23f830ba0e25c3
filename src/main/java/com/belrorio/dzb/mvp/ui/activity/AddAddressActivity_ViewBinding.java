/*
 * Connects an AddAddressActivity to its layout. The constructor looks up each required view by id
 * in the source hierarchy and stores it in a typed field of the activity. Four of those views also
 * get a click listener that forwards to the activity's single onViewClicked method. unbind
 * reverses all of this, and it may run only once for each binding, because it clears the target
 * before anything else.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, so a null value means the bindings have already been cleared.
   */
  private AddAddressActivity target;

  /**
   * The raw view is kept here as well as in the activity's typed field, because unbind clears the
   * activity field first and still needs this reference to detach the listener.
   */
  private View flRegionView;

  private View flDefaultView;

  private View btnSaveView;

  private View toolbarRightView;

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the layout lacks the id, so
    // a missing view shows up at bind time rather than as a later null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The description names both the field and the method, so a failure message says which uses of
    // the missing view were expected.
    view = Utils.findRequiredView(source, R.id.fl_region, "field 'flRegion' and method 'onViewClicked'");
    target.flRegion = Utils.castView(view, R.id.fl_region, "field 'flRegion'", FrameLayout.class);
    flRegionView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, and the activity tells the views apart by their
        // id.
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.ivSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_select_status, "field 'ivSelectStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_default, "field 'flDefault' and method 'onViewClicked'");
    target.flDefault = Utils.castView(view, R.id.fl_default, "field 'flDefault'", FrameLayout.class);
    flDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarRight, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbarRight, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared at once, so a second call to
    // unbind hits the exception above.
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
    target.tvArea = null;
    target.flRegion = null;
    target.etAddress = null;
    target.ivSelectStatus = null;
    target.flDefault = null;
    target.btnSave = null;
    target.toolbarRight = null;

    // Listeners are detached through the saved view references, because the activity's fields were
    // already set to null above.
    flRegionView.setOnClickListener(null);
    flRegionView = null;
    flDefaultView.setOnClickListener(null);
    flDefaultView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
