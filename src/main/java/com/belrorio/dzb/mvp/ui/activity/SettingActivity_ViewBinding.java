/*
 * Connects SettingActivity's layout to its fields and its click handler, in ButterKnife's
 * generated style. The constructor looks up each view in the source and stores it in the matching
 * activity field. For each clickable view it attaches a DebouncingOnClickListener that forwards
 * the click to onViewClicked. It keeps its own reference to every clickable view so that unbind
 * can later detach the listeners and clear the activity's fields; a second unbind throws.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.RoundImageView;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private SettingActivity target;

    /**
     * Holds one reference for each view that has a listener. This includes the pay-password,
     * remove-user, bill-interval and bill rows, which have no activity field and are reachable
     * only from here.
     */
    private View flUserHeadView;
    private View flChangePwdView;
    private View flClearCacheView;
    private View btnLogoutView;
    private View flMobileView;
    private View flSetD0View;
    private View flSetPayPwdView;
    private View flRemoveUserView;
    private View flSetBillIntervalView;
    private View flSetBillView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", RoundImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fl_user_head, "field 'flUserHead' and method 'onViewClicked'");
        target.flUserHead = Utils.castView(view, R.id.fl_user_head, "field 'flUserHead'", FrameLayout.class);
        flUserHeadView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then
        // passes the remaining ones to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_change_pwd, "field 'flChangePwd' and method 'onViewClicked'");
        target.flChangePwd = Utils.castView(view, R.id.fl_change_pwd, "field 'flChangePwd'", FrameLayout.class);
        flChangePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_clear_cache, "field 'flClearCache' and method 'onViewClicked'");
        target.flClearCache = Utils.castView(view, R.id.fl_clear_cache, "field 'flClearCache'", FrameLayout.class);
        flClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        btnLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_mobile, "field 'flMobile' and method 'onViewClicked'");
        target.flMobile = Utils.castView(view, R.id.fl_mobile, "field 'flMobile'", FrameLayout.class);
        flMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tvSettingRemove = Utils.findRequiredViewAsType(source, R.id.tv_setting_remove, "field 'tvSettingRemove'", TextView.class);
        target.tvMineSettingBillRange = Utils.findRequiredViewAsType(source, R.id.tv_mine_setting_bill_range, "field 'tvMineSettingBillRange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_set_d0, "field 'flSetD0' and method 'onViewClicked'");
        target.flSetD0 = Utils.castView(view, R.id.fl_set_d0, "field 'flSetD0'", FrameLayout.class);
        flSetD0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // This view is bound for its click only, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.fl_set_pay_pwd, "method 'onViewClicked'");
        flSetPayPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_remove_user, "method 'onViewClicked'");
        flRemoveUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_set_bill_interval, "method 'onViewClicked'");
        flSetBillIntervalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_set_bill, "method 'onViewClicked'");
        flSetBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and nulled before any other work. A second unbind therefore sees
        // null and throws instead of clearing twice.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops it from holding views after unbinding.
        target.ivUserHead = null;
        target.flUserHead = null;
        target.tvUserMobile = null;
        target.flChangePwd = null;
        target.flClearCache = null;
        target.btnLogout = null;
        target.flMobile = null;
        target.tvSettingRemove = null;
        target.tvMineSettingBillRange = null;
        target.flSetD0 = null;

        // Each listener is removed before its reference is dropped. Otherwise the views would keep
        // listeners that point back at the activity.
        flUserHeadView.setOnClickListener(null);
        flUserHeadView = null;
        flChangePwdView.setOnClickListener(null);
        flChangePwdView = null;
        flClearCacheView.setOnClickListener(null);
        flClearCacheView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
        flMobileView.setOnClickListener(null);
        flMobileView = null;
        flSetD0View.setOnClickListener(null);
        flSetD0View = null;
        flSetPayPwdView.setOnClickListener(null);
        flSetPayPwdView = null;
        flRemoveUserView.setOnClickListener(null);
        flRemoveUserView = null;
        flSetBillIntervalView.setOnClickListener(null);
        flSetBillIntervalView = null;
        flSetBillView.setOnClickListener(null);
        flSetBillView = null;
    }
}
