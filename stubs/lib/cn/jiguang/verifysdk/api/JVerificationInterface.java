/*
 * Stand-in for JVerification (cn.jiguang.sdk:jverification, not served): one-click login. The
 * operator's login token is what a caller hands in; without one, pre-login and login fail as they
 * do on a device whose SIM can't be verified.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;
    public static final int CODE_PRELOGIN_SUCCESS = 7000;
    public static final int CODE_PRELOGIN_FAILED = 7001;

    private static boolean initialized;
    private static String loginToken;
    private static String operator;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    /** Whether this device can use one-click login: only when a token was handed in. */
    public static boolean checkVerifyEnable(Context context) {
        return loginToken != null;
    }

    /**
     * Calls the listener at once on the calling thread and ignores timeout; JVerification answers
     * asynchronously after asking the carrier.
     */
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (!initialized) {
            listener.onResult(CODE_PRELOGIN_FAILED, "not initialized");
        } else if (loginToken == null) {
            listener.onResult(CODE_PRELOGIN_FAILED, "no number to verify");
        } else {
            listener.onResult(CODE_PRELOGIN_SUCCESS, operator);
        }
    }

    /**
     * Answers at once without showing JVerification's authorization page, and ignores autoFinish.
     */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        if (!initialized) {
            listener.onResult(CODE_LOGIN_FAILED, "not initialized", null);
        } else if (loginToken == null) {
            listener.onResult(CODE_LOGIN_FAILED, "no login token", null);
        } else {
            listener.onResult(CODE_LOGIN_SUCCESS, loginToken, operator);
        }
    }

    /** Hook: the login token (and operator, e.g. "CM") the carrier gives this device; null for none. */
    public static void handInToken(String token, String tokenOperator) {
        loginToken = token;
        operator = tokenOperator;
    }
}
