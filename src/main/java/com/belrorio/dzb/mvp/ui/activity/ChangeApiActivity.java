/*
 * Lets the user switch the backend base address to a preset server or a typed value, copy the
 * current token, or reset stored preferences. Each switch goes through setApiDomain. It stores the
 * new domain in UserEntity, clears the token and user data, then relaunches the app so the change
 * takes effect from a fresh start. The preset addresses are public static strings, each built by
 * appending portSuffix.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.hjq.toast.Toaster;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mmkv.MMKV;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.ToastHelper;

import app.util.DisplayUtils;

public class ChangeApiActivity extends MyBaseActivity implements View.OnClickListener {
    /**
     * Appended while the static server strings are initialized, so reassigning it later does not
     * change those strings.
     */
    public static String portSuffix=":8280";

    private Button copyTokenButton;
    private EditText testApiEdit;
    private Button testApiButton;
    private TextView currentApiText;
    private Button releaseApiButton;
    private Button clearCacheButton;
    private Button server199Button;
    public static String server199 = "http://192.168.2.199" + portSuffix;
    private Button server203Button;
    public static String server203 = "http://192.168.2.203" + portSuffix;
    private Button server201Button;
    public static String server201 = "http://192.168.2.201" + portSuffix;
    private Button server198Button;
    public static String server198 = "http://192.168.4.198" + portSuffix;
    private Button server204Button;
    public static String server204 = "http://192.168.2.204" + portSuffix;
    private Button ceshiButton;
    public static String ceshiServer = "http://192.168.2.170" + portSuffix;
    public static String other1Server = "http://192.168.2.209" + portSuffix;
    private TextView buildTimeText;
    @Override
    public int initView(Bundle savedInstanceState) {
        return  R.layout.activity_change_api;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("切换服务器");
        copyTokenButton=findViewById(R.id.btn_copy_token);
        copyTokenButton.setOnClickListener(this);
        testApiEdit=findViewById(R.id.et_test_api);
        testApiButton=findViewById(R.id.btn_test_api);
        testApiButton.setOnClickListener(this);
        currentApiText=findViewById(R.id.tv_current_api);
        // Shows the domain stored in UserEntity at the time the screen opens; it is not refreshed
        // afterwards.
        currentApiText.setText(UserEntity.getAppDomain());
        releaseApiButton=findViewById(R.id.btn_release_api);
        releaseApiButton.setOnClickListener(this);
        clearCacheButton=findViewById(R.id.btn_clear_cache);
        clearCacheButton.setOnClickListener(this);
        StatusBarUtil.setLightMode(this);
        server199Button=findViewById(R.id.btn_dapeng);
        server199Button.setOnClickListener(this);
        server203Button=findViewById(R.id.btn_xiaocui);
        server203Button.setOnClickListener(this);
        server201Button=findViewById(R.id.btn_dazhi);
        server201Button.setOnClickListener(this);
        server198Button=findViewById(R.id.btn_kaili);
        server198Button.setOnClickListener(this);
        server204Button=findViewById(R.id.btn_linghai);
        server204Button.setOnClickListener(this);
        ceshiButton=findViewById(R.id.btn_ceshi);
        ceshiButton.setOnClickListener(this);
        // This button is not kept in a field; onClick matches it by its id.
        findViewById(R.id.btn_other1).setOnClickListener(this);
        buildTimeText = findViewById(R.id.tv_build_time);
        buildTimeText.setText("打包时间：" + "2025-02-27 17:45:07");
    }

    /**
     * The new domain is saved before the token and user data are cleared, so the relaunched app
     * starts with no session against the new server.
     */
    private void setApiDomain(String domain){
        UserEntity.setAppDomain(domain);
        UserEntity.setToken("");
        UserEntity.clearUserData();
        // If the sleep is interrupted, the exception is only printed and AppUtils.relaunchApp(true) is skipped.
        try {
            Thread.sleep(100);
            AppUtils.relaunchApp(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies whatever token UserEntity holds, which is empty right after a switch, and shows the
     * success toast in either case.
     */
    private void copyToken(){
        DisplayUtils.copyToClipboard(this,UserEntity.getToken());
        Toaster.showShort("复制成功");
    }

    @Override
    public void onClick(View v) {
        // Each server button maps to exactly one preset address, and ids not listed here fall
        // through to the default and do nothing.
        switch (v.getId()) {
            case R.id.btn_ceshi:
                setApiDomain(ceshiServer);
                break;
            case R.id.btn_release_api:
                setApiDomain("http://api.example/");
                break;
            case R.id.btn_clear_cache:
                // Clears two whole preference files and resets four keys in the default file to
                // false, 0 or an empty string rather than removing them. It then wipes the entire
                // default MMKV store before confirming with a toast.
                SPUtils.getInstance("sp_notice_click_time").clear();
                SPUtils.getInstance("sp_shadow_tip").clear();
                SPUtils.getInstance().put("sp_app_is_first_install", false);
                SPUtils.getInstance().put("sp_adv_click_time", 0L);
                SPUtils.getInstance().put("sp_ignore_time", 0L);
                SPUtils.getInstance().put("sp_ignore_version_name", "");
                MMKV.defaultMMKV().clearAll();
                ToastHelper.showShort("清除成功");
                break;
            case R.id.btn_copy_token:
                copyToken();
                break;
            case R.id.btn_dapeng:
                setApiDomain(server199);
                break;
            case R.id.btn_dazhi:
                setApiDomain(server201);
                break;
            case R.id.btn_kaili:
                setApiDomain(server198);
                break;
            case R.id.btn_linghai:
                setApiDomain(server204);
                break;
            case R.id.btn_other1:
                setApiDomain(other1Server);
                break;
            case R.id.btn_test_api:
                // Empty input is ignored; any other text is used exactly as typed, with no
                // trimming or format check.
                if (!TextUtils.isEmpty(testApiEdit.getText())){

                    setApiDomain(testApiEdit.getText().toString());
                }
                break;
            case R.id.btn_xiaocui:
                setApiDomain(server203);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so this screen takes nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
