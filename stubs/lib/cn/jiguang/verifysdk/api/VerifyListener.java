/* Stand-in for JVerification (cn.jiguang.sdk:jverification, not served): the one-click login result listener. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /** code 6000 with the login token as content and the operator; another code with the reason. */
    void onResult(int code, String content, String operator);
}
