/*
 * Turns the reply WeChat sends back to this app into a user map for the rest of the app. onCreate
 * passes the launching intent to the WeChat API, which calls onReq or onResp on this activity, and
 * then the activity closes at once, so it never shows a screen. Only a successful authorization
 * leads to an event.
 */
package com.belrorio.dzb.wxapi;

import android.app.Activity;
import android.os.Bundle;

import app.util.EventBusUtils;

import com.tencent.mm.WeChatSignIn;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * WeChat's reply to the app, as the WeChat app delivers it: a login the user allowed carries an auth code, which is
 * exchanged for the user's WeChat identity and handed to the login screen ("tag_wx_login").
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, APP_ID).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied logins, and any response that is not a SendAuth.Resp, end here
        // without posting anything.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Map<String, String> user = WeChatSignIn.userInfo(((SendAuth.Resp) resp).code);
            // A null map from userInfo posts nothing, so the login screen gets no event at all for
            // that attempt.
            if (user != null) EventBusUtils.postEvent("tag_wx_login", user);
        }
    }
}
