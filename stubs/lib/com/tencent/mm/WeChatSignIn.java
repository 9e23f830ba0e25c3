/*
 * Stand-in for WeChat's sign-in (the WeChat app and its open platform, which can't be had here): the
 * auth code that WeChat's reply carries is exchanged for the user's WeChat identity, as the open
 * platform's sns/oauth2/access_token and sns/userinfo calls do. A caller (a test or the start run)
 * hands in each code with the identity it stands for; a code is good once, and an unknown one has none.
 */
package com.tencent.mm;

import java.util.HashMap;
import java.util.Map;

public final class WeChatSignIn {
    private static final Map<String, Map<String, String>> USERS = new HashMap<>();

    private WeChatSignIn() {
    }

    /** The identity an auth code stands for, under WeChat's names (openid, unionid, nickname, headimgurl), or null. */
    public static synchronized Map<String, String> userInfo(String code) {
        return USERS.remove(code);
    }

    /** Hook: the code WeChat gives when this user allows the login, and the user's identity. */
    public static synchronized void handIn(String code, String openId, String unionId, String nickname, String headImgUrl) {
        Map<String, String> user = new HashMap<>();
        user.put("openid", openId);
        user.put("unionid", unionId);
        user.put("nickname", nickname);
        user.put("headimgurl", headImgUrl);
        USERS.put(code, user);
    }
}
