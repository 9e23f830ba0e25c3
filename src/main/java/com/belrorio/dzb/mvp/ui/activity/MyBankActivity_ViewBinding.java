/*
 * Connects MyBankActivity's annotated fields to views found under source, and sends clicks on the
 * add-bank button and the go-to-record row to target.onViewClicked. Only those two views get
 * listeners, so only they are remembered for unbind. The record row has no field in the activity
 * and is looked up purely for its click. unbind nulls every field and listener set here, and
 * throws if called a second time.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind relies on this.
   */
  private MyBankActivity target;

  /**
   * These two references are needed only to clear their click listeners in unbind.
   */
  private View addBankView;
  private View goToRecordView;

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onViewClicked'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", Button.class);
    addBankView = view;
    // The debouncing wrapper drops rapid repeat clicks, then hands the clicked view to
    // onViewClicked, which tells the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyBankPubContainer = Utils.findRequiredViewAsType(source, R.id.ll_my_bank_pub_container, "field 'llMyBankPubContainer'", LinearLayout.class);
    target.tvMyBankPubAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_pub_account, "field 'tvMyBankPubAccount'", TextView.class);
    target.tvMyBankPubLicense = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_pub_license, "field 'tvMyBankPubLicense'", TextView.class);
    target.tvMyBankPubBank = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_pub_bank, "field 'tvMyBankPubBank'", TextView.class);
    target.tvMyBankPubCard = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_pub_card, "field 'tvMyBankPubCard'", TextView.class);
    target.flMyBankPrivateRoot = Utils.findRequiredViewAsType(source, R.id.fl_my_bank_private_root, "field 'flMyBankPrivateRoot'", FrameLayout.class);
    target.tvMyBankPrivateName = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_private_name, "field 'tvMyBankPrivateName'", TextView.class);
    target.tvMyBankPrivateCard = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_private_card, "field 'tvMyBankPrivateCard'", TextView.class);
    target.tvMyBankPrivatePerson = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_private_person, "field 'tvMyBankPrivatePerson'", TextView.class);
    target.tvMyBankPrivateType = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_private_type, "field 'tvMyBankPrivateType'", TextView.class);
    // The description names only the method because this view has no field. It is stored solely so
    // its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.ll_my_bank_go_to_record, "method 'onViewClicked'");
    goToRecordView = view;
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
    // Reading and clearing target before touching the fields makes a second unbind throw, rather
    // than nulling fields of an already released activity.
    MyBankActivity target = this.target;

    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.btnAddBank = null;
    target.llMyBankPubContainer = null;
    target.tvMyBankPubAccount = null;
    target.tvMyBankPubLicense = null;
    target.tvMyBankPubBank = null;
    target.tvMyBankPubCard = null;
    target.flMyBankPrivateRoot = null;
    target.tvMyBankPrivateName = null;
    target.tvMyBankPrivateCard = null;
    target.tvMyBankPrivatePerson = null;
    target.tvMyBankPrivateType = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    addBankView.setOnClickListener(null);
    addBankView = null;
    goToRecordView.setOnClickListener(null);
    goToRecordView = null;
  }
}
