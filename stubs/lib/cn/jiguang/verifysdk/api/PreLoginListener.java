/* Stand-in for JVerification (cn.jiguang.sdk:jverification, not served): the pre-login result listener. */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    /** code 7000 when the number can be verified; another code with the reason. */
    void onResult(int code, String content);
}
