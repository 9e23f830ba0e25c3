/*
 * Wires the login screen's views from an inflated layout into a LoginActivity and sends their
 * clicks back to it. The constructor looks up each view by resource id and stores the typed
 * reference on the activity's fields. For each clickable view it also attaches a debouncing
 * listener that passes the clicked view to the activity's single onViewClicked method. Each
 * clickable view is kept in a private field of this class so that unbind can later detach its
 * listener. The activity reference held here doubles as the bound flag: the constructor sets it,
 * unbind clears it, and a second unbind fails.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

/**
 * Holds one binding between a LoginActivity and a view tree; unbind may succeed only once, and
 * afterwards every field here is null.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null here as a sign it was already called.
     */
    private LoginActivity activity;
    /**
     * The fields from pwdLookView to policyLinkView keep each view that received a click listener,
     * so unbind can remove the listener without going through the activity.
     */
    private View pwdLookView;
    private View forgetPwdView;
    private View loginButtonView;
    private View registerButtonView;
    private View loginTypeView;
    private View registerTitleView;
    private View sendCodeView;
    private View vxRootView;
    private View phoneLoginView;
    private View vxLoginView;
    private View agreeStatusView;
    private View protocolView;
    private View policyView;
    private View agreeStatusWxView;
    /**
     * phoneLoginRootView, extraLinkView, protocolLinkView and policyLinkView are never assigned to
     * the activity, so these fields are the only references to those views.
     */
    private View phoneLoginRootView;
    private View extraLinkView;
    private View protocolLinkView;
    private View policyLinkView;

    /**
     * Touches views and sets listeners, so it must run on the main thread. Lookups run in the
     * order written, and a missing id or wrong view type throws before the later views are bound,
     * leaving the activity only partly filled in.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // Stored first so that unbind can reach the activity's fields, since source itself is not
        // kept.
        this.activity = target;
        // findRequiredViewAsType does the lookup and the cast in one step; the quoted text only
        // names the field in the exception thrown if the id is absent from source or the view is
        // not a ClearEditText.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
        // For a view that is both a field and a click target, the lookup is split:
        // findRequiredView returns a plain View, which is cast for the field and reused untyped
        // for the listener and the private reference.
        View view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
        // castView throws if the view with this id is not an ImageView, so changing the layout to
        // another widget type fails here at bind time.
        target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
        this.pwdLookView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method, so onViewClicked must
                // tell views apart by the id of v; a new clickable view added here needs a
                // matching case there.
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, so it needs no private field; unbind releases it only by
        // clearing the activity's reference.
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        this.forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused for each clickable view. Each listener reports the v
        // passed to the click, not this variable, so reassigning it does not change which view a
        // listener reports.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        this.loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        this.registerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
        target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        this.loginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_btn_register_title, "field 'tvLoginBtnRegisterTitle' and method 'onViewClicked'");
        target.tvLoginBtnRegisterTitle = Utils.castView(view, R.id.tv_login_btn_register_title, "field 'tvLoginBtnRegisterTitle'", TextView.class);
        this.registerTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Containers such as this one and llLoginPhoneRoot are only handed to the activity; they
        // get no click handling here.
        target.flPwdContainer = Utils.findRequiredViewAsType(source, R.id.fl_pwd_container, "field 'flPwdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        this.sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLoginPhoneRoot = Utils.findRequiredViewAsType(source, R.id.ll_login_phone_root, "field 'llLoginPhoneRoot'", LinearLayout.class);
        // ll_login_vx_root is both a field and a click target, whereas ll_login_phone_root just
        // above is a field only.
        view = Utils.findRequiredView(source, R.id.ll_login_vx_root, "field 'llLoginVXRoot' and method 'onViewClicked'");
        target.llLoginVXRoot = Utils.castView(view, R.id.ll_login_vx_root, "field 'llLoginVXRoot'", LinearLayout.class);
        this.vxRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_phone_login, "field 'llLoginPhoneLogin' and method 'onViewClicked'");
        target.llLoginPhoneLogin = Utils.castView(view, R.id.ll_login_phone_login, "field 'llLoginPhoneLogin'", LinearLayout.class);
        this.phoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_vx_login, "field 'llLoginVXLogin' and method 'onViewClicked'");
        target.llLoginVXLogin = Utils.castView(view, R.id.ll_login_vx_login, "field 'llLoginVXLogin'", LinearLayout.class);
        this.vxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The WebView is only assigned to the activity; nothing here loads content into it, and
        // unbind just nulls the activity's field.
        target.wvCaptcha = Utils.findRequiredViewAsType(source, R.id.wv_captcha, "field 'wvCaptcha'", WebView.class);
        // There are two agreement toggles, this one and ivLoginAgreeStatus1 further down. Each has
        // its own private field, so unbind removes both listeners.
        view = Utils.findRequiredView(source, R.id.iv_login_agree_status, "field 'ivLoginAgreeStatus' and method 'onViewClicked'");
        target.ivLoginAgreeStatus = Utils.castView(view, R.id.iv_login_agree_status, "field 'ivLoginAgreeStatus'", ImageView.class);
        this.agreeStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_protocol, "field 'tvLoginProtocol' and method 'onViewClicked'");
        target.tvLoginProtocol = Utils.castView(view, R.id.tv_login_protocol, "field 'tvLoginProtocol'", TextView.class);
        this.protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_policy, "field 'tvLoginPolicy' and method 'onViewClicked'");
        target.tvLoginPolicy = Utils.castView(view, R.id.tv_login_policy, "field 'tvLoginPolicy'", TextView.class);
        this.policyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLoginWxProtocol = Utils.findRequiredViewAsType(source, R.id.ll_login_wx_protocol, "field 'llLoginWxProtocol'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_login_agree_status1, "field 'ivLoginAgreeStatus1' and method 'onViewClicked'");
        target.ivLoginAgreeStatus1 = Utils.castView(view, R.id.iv_login_agree_status1, "field 'ivLoginAgreeStatus1'", ImageView.class);
        this.agreeStatusWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLoginBack = Utils.findRequiredViewAsType(source, R.id.iv_login_back, "field 'ivLoginBack'", ImageView.class);
        // The last four views are click targets only: the description names no field, nothing is
        // assigned on target, and the private field is the sole reference.
        view = Utils.findRequiredView(source, R.id.ll_phone_login, "method 'onViewClicked'");
        this.phoneLoginRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClicked'");
        this.extraLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_protocol1, "method 'onViewClicked'");
        this.protocolLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_policy1, "method 'onViewClicked'");
        this.policyLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the binding. CallSuper requires an override to call this method through super, so
     * the clearing below still happens.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the resets below can still reach the
        // activity after this.activity becomes null.
        LoginActivity target = this.activity;
        // A second call finds null here and throws instead of clearing again.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            // Nulling the activity's view fields drops its references into the layout, so activity
            // code that runs after unbind must expect these fields to be null.
            target.etPhoneNumber = null;
            target.ivPwdLook = null;
            target.etPassword = null;
            target.tvForgetPwd = null;
            target.btnLogin = null;
            target.btnRegister = null;
            target.tvLoginType = null;
            target.tvLoginBtnRegisterTitle = null;
            target.flPwdContainer = null;
            target.btnSendCode = null;
            target.llLoginPhoneRoot = null;
            target.llLoginVXRoot = null;
            target.llLoginPhoneLogin = null;
            target.llLoginVXLogin = null;
            target.wvCaptcha = null;
            target.ivLoginAgreeStatus = null;
            target.tvLoginProtocol = null;
            target.tvLoginPolicy = null;
            target.llLoginWxProtocol = null;
            target.ivLoginAgreeStatus1 = null;
            target.ivLoginBack = null;
            // Each listener holds the activity through its captured target, so setting the
            // listener to null breaks the path from the view back to the activity. The private
            // field is cleared only after it has been used to reach the view.
            this.pwdLookView.setOnClickListener(null);
            this.pwdLookView = null;
            this.forgetPwdView.setOnClickListener(null);
            this.forgetPwdView = null;
            this.loginButtonView.setOnClickListener(null);
            this.loginButtonView = null;
            this.registerButtonView.setOnClickListener(null);
            this.registerButtonView = null;
            this.loginTypeView.setOnClickListener(null);
            this.loginTypeView = null;
            this.registerTitleView.setOnClickListener(null);
            this.registerTitleView = null;
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            this.vxRootView.setOnClickListener(null);
            this.vxRootView = null;
            this.phoneLoginView.setOnClickListener(null);
            this.phoneLoginView = null;
            this.vxLoginView.setOnClickListener(null);
            this.vxLoginView = null;
            this.agreeStatusView.setOnClickListener(null);
            this.agreeStatusView = null;
            this.protocolView.setOnClickListener(null);
            this.protocolView = null;
            this.policyView.setOnClickListener(null);
            this.policyView = null;
            this.agreeStatusWxView.setOnClickListener(null);
            this.agreeStatusWxView = null;
            // These four views have no activity field, so this is the only place their listeners
            // are removed and their references dropped.
            this.phoneLoginRootView.setOnClickListener(null);
            this.phoneLoginRootView = null;
            this.extraLinkView.setOnClickListener(null);
            this.extraLinkView = null;
            this.protocolLinkView.setOnClickListener(null);
            this.protocolLinkView = null;
            this.policyLinkView.setOnClickListener(null);
            this.policyLinkView = null;
        }
    }
}
