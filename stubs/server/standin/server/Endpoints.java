/* Stand-in for the merchant server: every endpoint the app's models call, answered from the state. */
package standin.server;

import app.util.CryptoUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

final class Endpoints {
    private Endpoints() {
    }

    static void register(MerchantServer server) {
        AccountEndpoints.register(server);
        DataEndpoints.register(server);
        LiveBillEndpoints.register(server);
        ReceiptEndpoints.register(server);
        StoreEndpoints.register(server);
        WalletEndpoints.register(server);
        ServiceEndpoints.register(server);
        server.on("login/login", open(Endpoints::login));
        server.on("login/verify", open(call -> Reply.ok(call.user() != null ? 1 : 0)));
        server.on("login/logout", signedIn(call -> {
            call.state.signOut(call.param("token"));
            return Reply.ok(null);
        }));
        server.on("employee/employeeInfo", signedIn(call -> Reply.ok(userInfo(call))));
        server.on("login/loginByJG", open(Endpoints::loginByCarrierToken));
        server.on("common/sendCaptchaByType", open(call -> {
            if (call.param("mobile").length() != 11) return Reply.fail(5, "手机号格式不正确");
            call.state.sendSmsCode(call.param("mobile"), call.param("type"));
            return Reply.ok(null);
        }));
        server.on("common/getBannerList", open(call -> {
            // In their order (sort), each with its picture on the image host.
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : filter(call.state.list("banners"), x -> ((Number) x.get("type")).intValue() == call.intParam("type", -1))) {
                Map<String, Object> banner = new LinkedHashMap<>(b);
                banner.put("image", server.picture((String) b.get("image"), 328, 120, false, 0xFF9F43));
                out.add(banner);
            }
            out.sort(Comparator.comparingInt(b -> ((Number) b.get("sort")).intValue()));
            return Reply.ok(out);
        }));
        server.on("common/getSysData", open(call -> Reply.ok(call.state.object("sysData"))));
        server.on("common/checkVersion", open(call -> {
            // A newer edition than the caller's comes as lastEdition; none when it is up to date.
            // type 2 asks for the mini-program's edition (seed-service.json), others for the app's.
            String version = call.param("version");
            Map<String, Object> latest = new LinkedHashMap<>(call.state.object(call.intParam("type", 0) == 2 ? "miniProgramVersion" : "version"));
            // A package this server serves itself ({@link MerchantServer#files}) is named by its file name.
            Object download = latest.get("download");
            if (download instanceof String && server.files.containsKey(download)) latest.put("download", server.fileUrl((String) download));
            boolean newer = latest.get("number") != null
                    && (version.isEmpty() || MerchantServer.older(version, (String) latest.get("number")));
            return Reply.ok(newer ? Map.of("lastEdition", latest) : Map.of());
        }));
        server.on("merchant/getPartnerService", signedIn(call -> Reply.ok(call.state.object("partnerService"))));
        server.on("notice/getNoRead", signedIn(call -> Reply.ok(filter(call.state.list("notices"),
                n -> !Boolean.TRUE.equals(n.get("read"))).size())));
        server.on("home/getHomeDataOne", signedIn(Endpoints::homeToday));
        server.on("home/getHomeDataTwo", signedIn(Endpoints::homeWeek));
        server.on("home/getHomeDataThree", signedIn(call -> Reply.ok(latest(billed(call, trades(call, call.intParam("currentPage", -1))),
                call.intParam("pageSize", 4)))));
        server.on("bill/getBillList", signedIn(Endpoints::billsByDay));
        // One day's bills (its settle start and end as the bill list gives them) of a store (currentPage) or all.
        server.on("bill/getBillTradeList", signedIn(call -> Reply.ok(filter(billed(call, trades(call, call.intParam("currentPage", -1))),
                t -> inRange((String) t.get("payDateTime"), call.param("startDate"), call.param("endDate"))))));
    }

    /** One-click login: the carrier token stands for the phone number the carrier verified. */
    static Reply loginByCarrierToken(Call call) {
        Map<String, Object> account = call.state.accountOfCarrierToken(call.param("loginToken"));
        if (account == null) return Reply.fail(4001, "本机号码校验失败").data("本机号码校验失败");
        // Every role this phone number holds, each signed in, for the user to choose from.
        List<Map<String, Object>> roles = new ArrayList<>();
        for (Map<String, Object> user : AccountEndpoints.rolesOf(call, account)) roles.add(AccountEndpoints.signedInRole(call, user));
        return Reply.ok(Map.of("userList", roles));
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> items, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : items) if (test.test(item)) out.add(item);
        return out;
    }

    /** The merchant's trades, of one store or all (-1), newest first, each with its store name and pay time. */
    static List<Map<String, Object>> trades(Call call, int storeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> trade : call.state.list("trades")) {
            int store = ((Number) trade.get("storeId")).intValue();
            if (storeId != -1 && storeId != store) continue;
            Map<String, Object> t = new LinkedHashMap<>(trade);
            t.put("storeName", call.state.storeName(store));
            t.put("payDateTime", call.state.payDate(trade) + " " + trade.get("time"));
            t.put("productTypeIcon", call.state.server.payIcon(trade.get("productType")));
            // A trade with pre-authorisation steps: its detail offers their list (TradeDetailActivity).
            t.put("preAuthStatus", filter(call.state.list("preAuthTrades"), p -> trade.get("sn").equals(p.get("tradeSn"))).isEmpty() ? 0 : 1);
            out.add(t);
        }
        out.sort(Comparator.comparing((Map<String, Object> t) -> (String) t.get("payDateTime")).reversed());
        return out;
    }

    /** A successful trade (status 1): only these are money received (or refunded); a failed payment (2) is not. */
    static boolean succeeded(Map<String, Object> t) {
        return DataEndpoints.num(t, "status") == 1;
    }

    /** Today's trades of one store or all (-1), newest first. */
    static List<Map<String, Object>> todaysTrades(Call call, int storeId) {
        String today = LocalDate.now().toString();
        return filter(trades(call, storeId), t -> ((String) t.get("payDateTime")).startsWith(today));
    }

    /** With the bill switch on (billSwitch 1), only successful trades are listed. */
    static List<Map<String, Object>> billed(Call call, List<Map<String, Object>> trades) {
        return call.intParam("billSwitch", 0) == 1 ? filter(trades, t -> ((Number) t.get("status")).intValue() == 1) : trades;
    }

    /** A "yyyy-MM-dd HH:mm:ss" time within [from, to] (an empty end is open). */
    static boolean inRange(String at, String from, String to) {
        return (from.isEmpty() || at.compareTo(from) >= 0) && (to.isEmpty() || at.compareTo(to) <= 0);
    }

    static List<Map<String, Object>> latest(List<Map<String, Object>> trades, int count) {
        return new ArrayList<>(trades.subList(0, Math.min(count, trades.size())));
    }

    static Reply homeToday(Call call) {
        int storeId = call.intParam("currentPage", -1);
        double total = 0;
        int num = 0;
        for (Map<String, Object> t : todaysTrades(call, storeId)) {
            if (!succeeded(t)) continue;
            total += DataEndpoints.signed(t);
            if (!ReceiptEndpoints.isRefund(t)) num++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("storeId", storeId);
        data.put("merchantId", call.state.object("merchant").get("merchantId"));
        data.put("storeName", storeId == -1 ? "全部" : call.state.storeName(storeId));
        data.put("billCycleDesc", "今日");
        data.put("customerNum", num);
        data.put("totalNum", num);
        data.put("totalAmount", Math.round(total * 100) / 100.0);
        return Reply.ok(data);
    }

    /** The last seven days' totals, oldest first. */
    static Reply homeWeek(Call call) {
        Map<String, Double> days = new TreeMap<>();
        for (int i = 6; i >= 0; i--) days.put(LocalDate.now().minusDays(i).toString(), 0.0);
        for (Map<String, Object> t : trades(call, call.intParam("currentPage", -1))) {
            String day = ((String) t.get("payDateTime")).substring(0, 10);
            if (days.containsKey(day) && succeeded(t)) days.put(day, days.get(day) + DataEndpoints.signed(t));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        days.forEach((day, total) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("day", day);
            d.put("totalAmount", Math.round(total * 100) / 100.0);
            out.add(d);
        });
        return Reply.ok(out);
    }

    /**
     * Paged bills of a store (billType) or all, grouped by day, newest day first, with each day's total and count of
     * successful trades. A day comes without its trades (an empty list: not loaded): the bill tab asks for them with
     * bill/getBillTradeList, which applies the bill switch; isShowList is how many there are (0: none to ask for).
     */
    static Reply billsByDay(Call call) {
        Map<String, List<Map<String, Object>>> byDay = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> t : trades(call, call.intParam("billType", -1))) {
            byDay.computeIfAbsent(((String) t.get("payDateTime")).substring(0, 10), k -> new ArrayList<>()).add(t);
        }
        List<Map<String, Object>> days = new ArrayList<>();
        byDay.forEach((day, list) -> {
            double total = 0;
            int num = 0;
            for (Map<String, Object> t : filter(list, Endpoints::succeeded)) {
                total += DataEndpoints.signed(t);
                num++;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("billDateTime", day);
            d.put("settleStartTime", day + " 00:00:00");
            d.put("settleEndTime", day + " 23:59:59");
            d.put("isShowList", list.size());
            d.put("totalAmount", Math.round(total * 100) / 100.0);
            d.put("totalNum", num);
            d.put("dataListChildListBeanList", new ArrayList<>());
            days.add(d);
        });
        int page = Math.max(1, call.intParam("currentPage", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        int from = Math.min(days.size(), (page - 1) * size);
        return Reply.ok(new ArrayList<>(days.subList(from, Math.min(days.size(), from + size))));
    }

    static MerchantServer.Endpoint open(MerchantServer.Handler handler) {
        return new MerchantServer.Endpoint(true, handler);
    }

    static MerchantServer.Endpoint signedIn(MerchantServer.Handler handler) {
        return new MerchantServer.Endpoint(false, handler);
    }

    /** By password (sent encrypted with the app's key), by the SMS code sent for "login" (as loginToken), or by WeChat. */
    static Reply login(Call call) {
        if (!call.param("openId").isEmpty()) return AccountEndpoints.byOpenId(call, call.param("openId"));
        Map<String, Object> account = call.state.account(call.param("mobile"));
        if (account == null) return Reply.fail(2, "该手机号未注册");
        String password = call.param("password");
        if (!password.isEmpty()) {
            if (!CryptoUtils.decrypt(password, MerchantServer.KEY).equals(account.get("password"))) {
                return Reply.fail(3, "账号或密码错误");
            }
        } else if (!call.state.useSmsCode(call.param("mobile"), "login",
                call.param("loginToken").isEmpty() ? call.param("captcha") : call.param("loginToken"))) {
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
        info.remove("managePassword");
        // Whether the account has a management password (RefundActivity sends it to set one otherwise).
        info.put("managePasswordSwitch", ReceiptEndpoints.managePassword(call.state, call.user()) == null ? 0 : 1);
        String mobile = String.valueOf(info.get("mobile"));
        info.put("mobileBlur", mobile.substring(0, 3) + "****" + mobile.substring(7));
        // The account's id, as the role choice and the saved accounts know it.
        info.put("sysUserId", call.user().get("id"));
        // The store taken for "all stores": the user's own, else the merchant's first.
        List<Map<String, Object>> stores = call.state.list("stores");
        Object own = call.user().get("storeId");
        int first = own instanceof Number && !call.state.storeName(((Number) own).intValue()).isEmpty() ? ((Number) own).intValue()
                : stores.isEmpty() ? -1 : ((Number) stores.get(0).get("id")).intValue();
        info.put("firstStoreId", first);
        info.put("firstStoreName", call.state.storeName(first));
        // A day's bill runs over the calendar day, as the bill lists group trades.
        java.time.format.DateTimeFormatter clock = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss");
        info.put("dayBillStartTime", java.time.LocalTime.MIN.format(clock));
        info.put("dayBillEndTime", java.time.LocalTime.MAX.format(clock));
        // Rows shown on a flag: 结算设置 (D0) to whom may change the settlement; the store switch to the roles that
        // cover every store (0 boss, 3 group), where a store's own staff see just theirs.
        info.put("settlementUpdateFlag", AccountEndpoints.maySetSettlement(call) ? 1 : 0);
        int role = DataEndpoints.num(call.user(), "employeeRoleType");
        info.put("changStoreSwitch", role == 0 || role == 3 ? 1 : 0);
        info.put("wxStatus", AccountEndpoints.channelStatus(call, 0));
        info.put("aliStatus", AccountEndpoints.channelStatus(call, 1));
        return info;
    }
}
