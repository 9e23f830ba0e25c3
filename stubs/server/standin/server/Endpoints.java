/* Stand-in for the merchant server: every endpoint the app's models call, answered from the state. */
package standin.server;

import app.util.CryptoUtils;

import java.util.LinkedHashMap;
import java.util.Map;

final class Endpoints {
    private Endpoints() {
    }

    static void register(MerchantServer server) {
        server.on("login/login", open(Endpoints::login));
        server.on("login/verify", open(call -> Reply.ok(call.user() != null)));
        server.on("login/logout", signedIn(call -> {
            call.state.signOut(call.param("token"));
            return Reply.ok(null);
        }));
        server.on("employee/employeeInfo", signedIn(call -> Reply.ok(userInfo(call))));
    }

    static MerchantServer.Endpoint open(MerchantServer.Handler handler) {
        return new MerchantServer.Endpoint(true, handler);
    }

    static MerchantServer.Endpoint signedIn(MerchantServer.Handler handler) {
        return new MerchantServer.Endpoint(false, handler);
    }

    /** By password (sent encrypted with the app's key) or by the SMS code sent for "login" (as loginToken). */
    static Reply login(Call call) {
        Map<String, Object> account = call.state.account(call.param("mobile"));
        if (account == null) return Reply.fail(2, "该手机号未注册");
        String password = call.param("password");
        if (!password.isEmpty()) {
            if (!CryptoUtils.decrypt(password, MerchantServer.KEY).equals(account.get("password"))) {
                return Reply.fail(3, "账号或密码错误");
            }
        } else if (!call.state.useSmsCode(call.param("mobile"), "login", call.param("loginToken"))) {
            return Reply.fail(4, "验证码错误或已失效");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", call.state.signIn(account));
        return Reply.ok(data);
    }

    static Map<String, Object> userInfo(Call call) {
        Map<String, Object> info = new LinkedHashMap<>(call.state.object("merchant"));
        info.putAll(call.user());
        info.remove("password");
        String mobile = String.valueOf(info.get("mobile"));
        info.put("mobileBlur", mobile.substring(0, 3) + "****" + mobile.substring(7));
        return info;
    }
}
