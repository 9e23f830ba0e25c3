/* Stand-in for the merchant server: the endpoints of the live bill screen and settings. */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LiveBillEndpoints {
    private static final String[] NOTICES = {"benefitNotice", "realnameNotice", "machineMoveNotice"};

    private LiveBillEndpoints() {
    }

    static void register(MerchantServer server) {
        server.on("employee/updateIcon", Endpoints.signedIn(call -> {
            String icon = call.param("icon");
            if (!icon.startsWith("http://") && !icon.startsWith("https://")) return Reply.fail(5, "头像地址无效");
            call.user().put("icon", icon);
            return Reply.ok(null);
        }));
        server.on("partner/updateWxPartner", Endpoints.signedIn(LiveBillEndpoints::updateWxNotices));
        server.on("partner/wx_unbind", Endpoints.signedIn(call -> {
            Map<String, Object> wx = wxPartner(call);
            if (!Boolean.TRUE.equals(wx.get("bound"))) return Reply.fail(5, "未绑定微信");
            wx.put("bound", false);
            wx.remove("openId");
            return Reply.ok(null);
        }));
        server.on("trade/getImmerseBillList", Endpoints.signedIn(LiveBillEndpoints::immerseBills));
    }

    /** For tests: an account's saved WeChat notice (0 off, 1 on), or -1 if none is saved. */
    public static int wxNotice(MerchantServer server, String mobile, String notice) {
        Object value = wxPartnerOf(server.state, server.state.account(mobile)).get(notice);
        return value == null ? -1 : ((Number) value).intValue();
    }

    /** For tests: whether the account's WeChat is bound. */
    public static boolean wxBound(MerchantServer server, String mobile) {
        return Boolean.TRUE.equals(wxPartnerOf(server.state, server.state.account(mobile)).get("bound"));
    }

    /** The account's WeChat binding and notice switches (seed-live.json, by account id). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> wxPartner(Call call) {
        return wxPartnerOf(call.state, call.user());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> wxPartnerOf(State state, Map<String, Object> account) {
        String id = String.valueOf(((Number) account.get("id")).intValue());
        return (Map<String, Object>) state.object("wxPartners")
                .computeIfAbsent(id, k -> new java.util.LinkedHashMap<String, Object>());
    }

    /** Each notice sent (0 off, 1 on) is saved; one not sent stays as it is; at least one must come. */
    static Reply updateWxNotices(Call call) {
        Map<String, Object> wx = wxPartner(call);
        if (!Boolean.TRUE.equals(wx.get("bound"))) return Reply.fail(5, "请先绑定微信");
        int sent = 0;
        for (String notice : NOTICES) {
            if (!call.params.containsKey(notice)) continue;
            int value = call.intParam(notice, -1);
            if (value != 0 && value != 1) return Reply.fail(5, "参数错误");
            sent++;
        }
        if (sent == 0) return Reply.fail(5, "参数错误");
        for (String notice : NOTICES) if (call.params.containsKey(notice)) wx.put(notice, call.intParam(notice, 0));
        return Reply.ok(null);
    }

    /**
     * The latest trades of one store (or of all: no store, or -1 as the app sends for "all"), newest first, after
     * the trade lastTradeId when one is given; a refund's amount negative.
     */
    static Reply immerseBills(Call call) {
        int size = call.intParam("pageSize", 10);
        if (size <= 0) return Reply.fail(5, "参数错误");
        int lastId = call.intParam("lastTradeId", -1);
        List<Map<String, Object>> page = new ArrayList<>();
        boolean after = lastId <= 0;
        int store = call.intParam("storeId", -1);
        for (Map<String, Object> t : Endpoints.trades(call, store > 0 ? store : -1)) {
            if (!after) {
                after = ((Number) t.get("id")).intValue() == lastId;
                continue;
            }
            t.put("id", ((Number) t.get("id")).intValue());
            // Signed, as the list and the voice read it: a refund is money going out.
            t.put("amount", DataEndpoints.signed(t));
            page.add(t);
            if (page.size() == size) break;
        }
        return Reply.ok(page);
    }
}
