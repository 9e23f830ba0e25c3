/*
 * Binds MineFragment's views from an inflated layout. The constructor looks up thirteen required
 * views by id, stores them in the fragment's fields, and wires thirteen clickable views to the
 * fragment's single onViewClicked handler. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners later. The constructor runs once on the UI thread
 * against a layout that must contain every listed id. unbind reverses both steps and can run only
 * once, after which the binding holds no reference to the fragment or its views.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MineFragment target;

  /**
   * Each view* field keeps one clickable view so unbind can remove its listener, including views
   * the fragment has no field for, such as help, feedback or about.
   */
  private View viewServiceBtn;

  private View viewClerkManage;

  private View viewMerchantInfoShowContainer;

  private View viewMachineManage;

  private View viewStoreManage;

  private View viewSettlementRecord;

  private View viewFeedback;

  private View viewHelp;

  private View viewService;

  private View viewSwitchRoles;

  private View viewAbout;

  private View viewMerchantInfo;

  private View viewTitleContainer;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it is looked up once, cast into a typed field where the
    // fragment has one, then saved and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change that drops or retypes a view fails
    // here at bind time rather than on first use.
    target.ivMineUserHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_user_head, "field 'ivMineUserHead'", CircleImageView.class);
    target.tvMineUserName = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_name, "field 'tvMineUserName'", TextView.class);
    target.tvMineCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_mine_current_version, "field 'tvMineCurrentVersion'", TextView.class);
    target.tvMineUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_title, "field 'tvMineUserTitle'", TextView.class);
    // Lookup and cast are split so the same untyped view can fill the RelativeLayout field and
    // also be kept as the listener holder.
    view = Utils.findRequiredView(source, R.id.rl_mine_merchant_info_show_container, "field 'rlMineMerchantInfoShowContainer' and method 'onViewClicked'");
    target.rlMineMerchantInfoShowContainer = Utils.castView(view, R.id.rl_mine_merchant_info_show_container, "field 'rlMineMerchantInfoShowContainer'", RelativeLayout.class);
    viewMerchantInfoShowContainer = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked, and
    // every view shares that one handler, so the fragment must tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMineManageRoot = Utils.findRequiredViewAsType(source, R.id.ll_mine_manage_root, "field 'llMineManageRoot'", LinearLayout.class);
    target.tvMineIdentifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_mine_identify_status, "field 'tvMineIdentifyStatus'", TextView.class);
    target.ivIdentifySuccess = Utils.findRequiredViewAsType(source, R.id.iv_mine_identify_success, "field 'ivIdentifySuccess'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_mine_service_btn, "field 'flMineServiceBtn' and method 'onViewClicked'");
    target.flMineServiceBtn = Utils.castView(view, R.id.fl_mine_service_btn, "field 'flMineServiceBtn'", FrameLayout.class);
    viewServiceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMineServiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_service_icon, "field 'ivMineServiceIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_settlement_record, "field 'rlMineSettlementRecord' and method 'onViewClicked'");
    target.rlMineSettlementRecord = Utils.castView(view, R.id.rl_mine_settlement_record, "field 'rlMineSettlementRecord'", RelativeLayout.class);
    viewSettlementRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMineUserTitle = Utils.findRequiredViewAsType(source, R.id.iv_mine_user_title, "field 'ivMineUserTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_merchant_info, "field 'rlMineMerchantInfo' and method 'onViewClicked'");
    target.rlMineMerchantInfo = Utils.castView(view, R.id.rl_mine_merchant_info, "field 'rlMineMerchantInfo'", RelativeLayout.class);
    viewMerchantInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only carry listeners: the fragment gets no field for them, and the
    // description string names only the method.
    view = Utils.findRequiredView(source, R.id.rl_mine_help, "method 'onViewClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_store_manage, "method 'onViewClicked'");
    viewStoreManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_clerk_manage, "method 'onViewClicked'");
    viewClerkManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_machine_manage, "method 'onViewClicked'");
    viewMachineManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_title_container, "method 'onViewClicked'");
    viewTitleContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_feedback, "method 'onViewClicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Adding another clickable view takes a saved field, a lookup and listener in this
    // constructor, and a matching listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_mine_switch_roles, "method 'onViewClicked'");
    viewSwitchRoles = view;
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
    // The target is copied to a local so the field can be cleared before the views are released; a
    // null target means unbind already ran, and a second call raises IllegalStateException.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone.
    target.ivMineUserHead = null;
    target.tvMineUserName = null;
    target.tvMineCurrentVersion = null;
    target.tvMineUserTitle = null;
    target.rlMineMerchantInfoShowContainer = null;
    target.llMineManageRoot = null;
    target.tvMineIdentifyStatus = null;
    target.ivIdentifySuccess = null;
    target.flMineServiceBtn = null;
    target.ivMineServiceIcon = null;
    target.rlMineSettlementRecord = null;
    target.ivMineUserTitle = null;
    target.rlMineMerchantInfo = null;

    // Each listener captures the fragment, so a view left with one would keep the fragment
    // reachable; every listener is removed before its field is dropped.
    viewMerchantInfoShowContainer.setOnClickListener(null);
    viewMerchantInfoShowContainer = null;
    viewServiceBtn.setOnClickListener(null);
    viewServiceBtn = null;
    viewSettlementRecord.setOnClickListener(null);
    viewSettlementRecord = null;
    viewMerchantInfo.setOnClickListener(null);
    viewMerchantInfo = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewStoreManage.setOnClickListener(null);
    viewStoreManage = null;
    viewClerkManage.setOnClickListener(null);
    viewClerkManage = null;
    viewMachineManage.setOnClickListener(null);
    viewMachineManage = null;
    viewTitleContainer.setOnClickListener(null);
    viewTitleContainer = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewSwitchRoles.setOnClickListener(null);
    viewSwitchRoles = null;
  }
}
