/*
 * Wires MyAddressListActivity's views to its fields once the layout exists. The constructor finds
 * each required view under source, casts it into the target's field, and sends clicks on the
 * delete, add and toolbar-right views to the single target.onViewClicked handler. Those three
 * clicked views are also kept here so that unbind can detach their listeners. unbind may run only
 * once; after it, the target's view fields are null again.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;

public class MyAddressListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private MyAddressListActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it; addView and rightView serve
   * the same purpose.
   */
  private View deleteView;
  private View addView;
  private View rightView;

  @UiThread
  public MyAddressListActivity_ViewBinding(final MyAddressListActivity target, View source) {
    this.target = target;

    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.srlAddressList = Utils.findRequiredViewAsType(source, R.id.srl_address_list, "field 'srlAddressList'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    deleteView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view on so that
    // onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vMyAddressBottomLine = Utils.findRequiredViewAsType(source, R.id.rl_my_address_list_bottom, "field 'vMyAddressBottomLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.srlAddressList = null;
    target.btnDelete = null;
    target.btnAdd = null;
    target.toolbarRight = null;
    target.vMyAddressBottomLine = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
