/*
 * Connects eighteen views of the bank change screen to one click handler on the activity,
 * onViewClick, which must tell them apart by the View it receives. The constructor finds each view
 * by id under the given root and wraps the call in a DebouncingOnClickListener. It keeps each view
 * only so that unbind can remove those listeners later. No field on the activity is assigned here.
 * unbind must follow the constructor and may run only once.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class ChangeBankTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ChangeBankTwoActivity target;

  /**
   * The first to eighth fields do not follow binding order. The first two hold the submit and
   * send-code buttons. The third to eighth hold the six picture views, which are bound after the
   * three picker layouts.
   */
  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  private View fifthClickView;

  private View sixthClickView;

  private View seventhClickView;

  private View eighthClickView;

  /**
   * The other ten fields hold three picker layouts, six picture preview containers and the
   * download text for the settlement authorization.
   */
  private View openBranchLayout;

  private View openBankLayout;

  private View openCityLayout;

  private View idCardFrontLayout;

  private View idCardBackLayout;

  private View settlementCreditCardLayout;

  private View settlementAuthLayout;

  private View settlementAuthDownloadView;

  private View noLeagueCreditLayout;

  private View openPermitLayout;

  /**
   * Must run on the main thread. Utils.findRequiredView throws if an id is absent from source and
   * names the failed binding, so a layout missing any of these ids fails here instead of leaving a
   * null field.
   */
  @UiThread
  public ChangeBankTwoActivity_ViewBinding(final ChangeBankTwoActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_change_bank_submit, "method 'onViewClick'");
    firstClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs the re-enable
    // step it posts after a click, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_bank_send_code, "method 'onViewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_change_bank_open_branch, "method 'onViewClick'");
    openBranchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_change_bank_open_bank, "method 'onViewClick'");
    openBankLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_change_bank_open_city, "method 'onViewClick'");
    openCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_pic_id_card_front, "method 'onViewClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_pic_id_card_back, "method 'onViewClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_pic_settlement_credit_card, "method 'onViewClick'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_pic_settlement_auth, "method 'onViewClick'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_pic_no_league_credit, "method 'onViewClick'");
    seventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_pic_open_permit, "method 'onViewClick'");
    eighthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on, each picture has a second clickable view, its preview container. It goes to
    // the same handler, so the two are told apart only by id.
    view = Utils.findRequiredView(source, R.id.ll_change_bank_pic_id_card_front_show, "method 'onViewClick'");
    idCardFrontLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_bank_pic_id_card_back_show, "method 'onViewClick'");
    idCardBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_bank_pic_settlement_credit_card_show, "method 'onViewClick'");
    settlementCreditCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_bank_pic_settlement_auth_show, "method 'onViewClick'");
    settlementAuthLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The settlement authorization picture also has a clickable download text next to its preview
    // container.
    view = Utils.findRequiredView(source, R.id.tv_change_bank_pic_settlement_auth_download, "method 'onViewClick'");
    settlementAuthDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_bank_pic_no_league_credit_show, "method 'onViewClick'");
    noLeagueCreditLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_bank_pic_open_permit_show, "method 'onViewClick'");
    openPermitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Assumes every field is non-null, which holds once the constructor has finished.
   */
  @Override
  public void unbind() {
    // A second call fails here instead of with a NullPointerException on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener matters as well as nulling the field, because the anonymous listeners
    // hold the target captured from the constructor parameter, not this field.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    seventhClickView = null;
    eighthClickView.setOnClickListener(null);
    eighthClickView = null;
    openBranchLayout.setOnClickListener(null);
    openBranchLayout = null;
    openBankLayout.setOnClickListener(null);
    openBankLayout = null;
    openCityLayout.setOnClickListener(null);
    openCityLayout = null;
    idCardFrontLayout.setOnClickListener(null);
    idCardFrontLayout = null;
    idCardBackLayout.setOnClickListener(null);
    idCardBackLayout = null;
    settlementCreditCardLayout.setOnClickListener(null);
    settlementCreditCardLayout = null;
    settlementAuthLayout.setOnClickListener(null);
    settlementAuthLayout = null;
    settlementAuthDownloadView.setOnClickListener(null);
    settlementAuthDownloadView = null;
    noLeagueCreditLayout.setOnClickListener(null);
    noLeagueCreditLayout = null;
    openPermitLayout.setOnClickListener(null);
    openPermitLayout = null;
  }
}
