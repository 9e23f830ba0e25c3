/* Stand-in for the merchant server: the endpoints of the collecting money, refunds and payment bills. */
package standin.server;

import app.util.CryptoUtils;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class ReceiptEndpoints {
    static final String PAY_HOST = "https://pay.merchant.example";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final AtomicLong SERIAL = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    private ReceiptEndpoints() {
    }

    static void register(MerchantServer server) {
        server.on("trade/scanPay", Endpoints.signedIn(ReceiptEndpoints::scanPay));
        server.on("trade/qrScanPay", Endpoints.signedIn(ReceiptEndpoints::qrScanPay));
        server.on("trade/queryTrade", Endpoints.signedIn(ReceiptEndpoints::queryTrade));
        server.on("refund/getTradeRefundList", Endpoints.signedIn(ReceiptEndpoints::refundList));
        server.on("refund/checkRepeatRefund", Endpoints.signedIn(ReceiptEndpoints::checkRepeatRefund));
        server.on("refund/refund", Endpoints.signedIn(ReceiptEndpoints::refund));
        server.on("refund/checkRefundStatus", Endpoints.signedIn(ReceiptEndpoints::refundStatus));
        server.on("store/virtualQrUrl", Endpoints.signedIn(ReceiptEndpoints::storeQr));
        server.on("machine/machineSmartQrUrl", Endpoints.signedIn(ReceiptEndpoints::machineQr));
        server.on("receiptPaymentBill/getList", Endpoints.signedIn(ReceiptEndpoints::billList));
        server.on("receiptPaymentBill/create", Endpoints.signedIn(ReceiptEndpoints::createBill));
        server.on("receiptPaymentBill/close", Endpoints.signedIn(ReceiptEndpoints::closeBill));
        server.on("receiptPaymentBill/info/list", Endpoints.signedIn(ReceiptEndpoints::billInfoList));
        server.on("receiptPaymentBill/info/getDetail", Endpoints.signedIn(ReceiptEndpoints::billInfoDetail));
        server.on("receiptPaymentBill/paymentQrCode", Endpoints.signedIn(ReceiptEndpoints::billShare));
    }

    // ---- collecting money ----

    /** The amount in yuan when it is a positive figure of at most two decimals within the 1,000,000 cap, else null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            if (value.signum() <= 0 || value.scale() > 2 || value.compareTo(new BigDecimal("1000000")) > 0) return null;
            return value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The store a payment goes to: the one sent, or the employee's own when none (0 or -1) is sent. */
    static Integer store(Call call, int sent) {
        int id = sent > 0 ? sent : ((Number) call.user().get("storeId")).intValue();
        for (Map<String, Object> store : call.state.list("stores")) {
            if (((Number) store.get("id")).intValue() == id) return id;
        }
        return null;
    }

    /** The app's pay methods (productType): 9 WeChat, 8 Alipay. */
    static final int WECHAT = 9;
    static final int ALIPAY = 8;

    /** WeChat pay codes are 18 digits from 10–15, Alipay's 25–30; WECHAT, ALIPAY, or 0 for no payment code. */
    static int wallet(String authNo) {
        if (authNo == null || !authNo.matches("\\d{18}")) return 0;
        int prefix = Integer.parseInt(authNo.substring(0, 2));
        if (prefix >= 10 && prefix <= 15) return WECHAT;
        if (prefix >= 25 && prefix <= 30) return ALIPAY;
        return 0;
    }

    static String serial(String prefix) {
        return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%08d", SERIAL.incrementAndGet() % 100_000_000L);
    }

    static int nextId(List<Map<String, Object>> items, int floor) {
        int max = floor;
        for (Map<String, Object> item : items) max = Math.max(max, ((Number) item.get("id")).intValue());
        return max + 1;
    }

    /** A trade paid just now, added to the merchant's trades (so the home and data lists show it). */
    static Map<String, Object> recordPaid(State state, Map<String, Object> trade, int wallet) {
        trade.put("id", nextId(state.list("trades"), 500));
        trade.put("daysAgo", 0);
        trade.put("time", LocalTime.now().format(TIME));
        trade.put("productType", wallet);
        trade.put("productTypeName", wallet == WECHAT ? "微信支付" : "支付宝");
        trade.put("status", 1);
        trade.put("statusName", "支付成功");
        trade.put("handleType", 0);
        state.list("trades").add(trade);
        LiveBillPush.push(state, trade);
        return trade;
    }

    static String payTime(State state, Map<String, Object> trade) {
        return trade.containsKey("daysAgo") ? state.payDate(trade) + " " + trade.get("time") : (String) trade.get("createTime");
    }

    static Map<String, Object> newTrade(Call call, BigDecimal amount, int storeId, String machineTypeName) {
        Map<String, Object> trade = new LinkedHashMap<>();
        trade.put("sn", serial("T"));
        trade.put("storeId", storeId);
        trade.put("amount", amount.doubleValue());
        trade.put("memo", call.param("nas_memo"));
        trade.put("machineTypeName", machineTypeName);
        trade.put("employeeId", call.user().get("id"));
        return trade;
    }

    static Map<String, Object> scanBean(State state, Map<String, Object> trade, int payType, String qrUrl) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("tradeSn", trade.get("sn"));
        bean.put("orderSn", trade.get("sn"));
        bean.put("merchantSn", state.object("merchant").get("merchantSn"));
        bean.put("machineSn", "");
        bean.put("type", 1);
        bean.put("payType", payType);
        Object wallet = trade.get("productType");
        bean.put("appType", wallet == null ? 0 : ((Number) wallet).intValue() == WECHAT ? 2 : 1);
        bean.put("payDateTime", payTime(state, trade));
        bean.put("amount", trade.get("amount"));
        bean.put("qrUrl", qrUrl);
        bean.put("tradeStatus", trade.get("status"));
        bean.put("tradeMemo", trade.get("memo"));
        return bean;
    }

    /** The customer's payment code scanned by the merchant: paid at once when it is a valid WeChat/Alipay code. */
    static Reply scanPay(Call call) {
        BigDecimal amount = amount(call.param("amount"));
        if (amount == null) return Reply.fail(301, "收款金额不正确");
        Integer storeId = store(call, call.intParam("storeId", 0));
        if (storeId == null) return Reply.fail(302, "门店不存在");
        int wallet = wallet(call.param("authNo"));
        if (wallet == 0) return Reply.fail(303, "付款码无效，请扫描顾客的微信或支付宝付款码");
        Map<String, Object> trade = recordPaid(call.state, newTrade(call, amount, storeId, "APP扫码收款"), wallet);
        return Reply.ok(scanBean(call.state, trade, 1, ""));
    }

    /** A QR for the customer to scan: a pending trade, paid when the customer pays it (see {@link ReceiptPayments}). */
    static Reply qrScanPay(Call call) {
        BigDecimal amount = amount(call.param("amount"));
        if (amount == null) return Reply.fail(301, "收款金额不正确");
        Integer storeId = store(call, call.intParam("storeId", 0));
        if (storeId == null) return Reply.fail(302, "门店不存在");
        Map<String, Object> trade = newTrade(call, amount, storeId, "APP二维码收款");
        trade.put("status", 0);
        trade.put("createTime", LocalDateTime.now().format(STAMP));
        trade.put("qrUrl", PAY_HOST + "/qr/" + trade.get("sn"));
        call.state.list("pendingTrades").add(trade);
        return Reply.ok(scanBean(call.state, trade, 2, (String) trade.get("qrUrl")));
    }

    static Map<String, Object> tradeBySn(State state, String sn) {
        for (Map<String, Object> t : state.list("trades")) if (sn.equals(t.get("sn"))) return t;
        for (Map<String, Object> t : state.list("pendingTrades")) if (sn.equals(t.get("sn"))) return t;
        return null;
    }

    /** A payment (not a refund) by its id. */
    static Map<String, Object> tradeById(State state, int id) {
        for (Map<String, Object> t : state.list("trades")) {
            if (((Number) t.get("id")).intValue() == id && !isRefund(t)) return t;
        }
        return null;
    }

    static Reply queryTrade(Call call) {
        Map<String, Object> trade = tradeBySn(call.state, call.param("tradeSn"));
        if (trade == null) return Reply.fail(304, "交易不存在");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("tradeAmount", trade.get("amount"));
        bean.put("tradePayTime", payTime(call.state, trade));
        bean.put("merchantNickName", call.state.object("merchant").get("merchantNickName"));
        bean.put("tradeFailMemo", trade.getOrDefault("failMemo", ""));
        bean.put("tradeStatus", trade.get("status"));
        bean.put("tradeSn", trade.get("sn"));
        return Reply.ok(bean);
    }

    // ---- refunds ----

    /** A refund entry (handleType 1 refund, 2 reversal), not a payment. */
    static boolean isRefund(Map<String, Object> t) {
        int handle = ((Number) t.getOrDefault("handleType", 0)).intValue();
        return handle == 1 || handle == 2;
    }

    /**
     * A trade's refunds: each is an entry of the trades (handleType 1) naming the trade it refunds (tradeSn), so the
     * statements and bill lists built from the trades show it.
     */
    static List<Map<String, Object>> refunds(State state, Object tradeSn) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : state.list("trades")) if (isRefund(t) && tradeSn.equals(t.get("tradeSn"))) out.add(t);
        return out;
    }

    /** A refund as the refund screens read it, with its time. */
    static Map<String, Object> refundBean(State state, Map<String, Object> r) {
        Map<String, Object> bean = new LinkedHashMap<>(r);
        bean.put("payDateTime", payTime(state, r));
        return bean;
    }

    /** What the trade's refunds add up to (kept on the trade as refundAmount too, for its other readers). */
    static double refunded(State state, Map<String, Object> trade) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> r : refunds(state, trade.get("sn"))) sum = sum.add(BigDecimal.valueOf(((Number) r.get("amount")).doubleValue()));
        return sum.doubleValue();
    }

    static BigDecimal refundable(State state, Map<String, Object> trade) {
        return BigDecimal.valueOf(((Number) trade.get("amount")).doubleValue()).subtract(BigDecimal.valueOf(refunded(state, trade)));
    }

    static Reply refundList(Call call) {
        Map<String, Object> trade = tradeBySn(call.state, call.param("sn"));
        if (trade == null) return Reply.fail(304, "交易不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : refunds(call.state, trade.get("sn"))) out.add(refundBean(call.state, r));
        Map<String, Object> expand = new LinkedHashMap<>();
        expand.put("refundAmount", refunded(call.state, trade));
        expand.put("amount", trade.get("amount"));
        return Reply.ok(out).expand(expand);
    }

    /** Before the password: the amount must fit the balance; an earlier refund of the same amount asks first. */
    static Reply checkRepeatRefund(Call call) {
        Map<String, Object> trade = tradeBySn(call.state, call.param("sn"));
        if (trade == null || ((Number) trade.get("status")).intValue() != 1 || isRefund(trade)) return Reply.fail(304, "交易不存在或未支付");
        BigDecimal money = amount(call.param("money"));
        if (money == null) return Reply.fail(305, "退款金额不正确");
        if (money.compareTo(refundable(call.state, trade)) > 0) return Reply.fail(306, "退款金额不能大于可退金额");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("tipFlag", 0);
        bean.put("tipMessage", "");
        for (Map<String, Object> r : refunds(call.state, trade.get("sn"))) {
            if (money.compareTo(BigDecimal.valueOf(((Number) r.get("amount")).doubleValue())) == 0) {
                bean.put("tipFlag", 1);
                bean.put("tipMessage", "该交易已退款" + money.toPlainString() + "元，是否放弃本次退款？");
            }
        }
        return Reply.ok(bean);
    }

    /** The account's management password: the one set from the account screens, else the seeded one; null when none. */
    static String managePassword(State state, Map<String, Object> user) {
        Object own = user.get("managePassword");
        return (String) (own != null ? own : state.object("managePasswords").get(String.valueOf(user.get("mobile"))));
    }

    /** The trade (its id comes as storeId), the management password (md5), and the balance, which it lowers. */
    static Reply refund(Call call) {
        Map<String, Object> user = call.user();
        if (user.get("refundManageStatus") == null || ((Number) user.get("refundManageStatus")).intValue() != 1) {
            return Reply.fail(307, "没有退款权限");
        }
        Map<String, Object> trade = tradeById(call.state, call.intParam("storeId", 0));
        if (trade == null || ((Number) trade.get("status")).intValue() != 1) return Reply.fail(304, "交易不存在或未支付");
        String password = managePassword(call.state, user);
        if (password == null) return Reply.fail(308, "请先设置管理密码");
        if (!CryptoUtils.md5(password).equals(call.param("password"))) return Reply.fail(309, "管理密码错误");
        BigDecimal money = amount(call.param("amount"));
        if (money == null) return Reply.fail(305, "退款金额不正确");
        if (money.compareTo(refundable(call.state, trade)) > 0) return Reply.fail(306, "退款金额不能大于可退金额");
        // The refund entry: the trade's store, pay method and terminal, refunded now.
        Map<String, Object> r = new LinkedHashMap<>(trade);
        r.remove("refundAmount");
        r.put("id", nextId(call.state.list("trades"), 500));
        r.put("sn", serial("R"));
        r.put("tradeSn", trade.get("sn"));
        r.put("daysAgo", 0);
        r.put("time", LocalTime.now().format(TIME));
        r.put("status", 1);
        r.put("statusName", "退款成功");
        r.put("handleType", 1);
        r.put("amount", money.doubleValue());
        r.put("remark", call.param("payRemark"));
        call.state.list("trades").add(r);
        trade.put("refundAmount", refunded(call.state, trade));
        LiveBillPush.push(call.state, r);
        return Reply.ok(Map.of("refundSn", r.get("sn")));
    }

    static Reply refundStatus(Call call) {
        for (Map<String, Object> r : call.state.list("trades")) {
            if (isRefund(r) && r.get("sn").equals(call.param("tradeSn"))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("amount", r.get("amount"));
                bean.put("status", r.get("status"));
                bean.put("payDateTime", payTime(call.state, r));
                bean.put("tradeSn", r.get("sn"));
                return Reply.ok(bean);
            }
        }
        return Reply.fail(310, "退款记录不存在");
    }

    // ---- static payment codes ----

    static Reply storeQr(Call call) {
        int storeId = call.intParam("storeId", 0);
        if (store(call, Math.max(storeId, 1)) == null || storeId <= 0) return Reply.fail(302, "门店不存在");
        String url = PAY_HOST + "/store/" + call.state.object("merchant").get("merchantSn") + "/" + storeId;
        int employee = call.intParam("employeeId", 0);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("virtualQrUrl", employee > 0 ? url + "?employee=" + employee : url);
        bean.put("storeName", call.state.storeName(storeId));
        return Reply.ok(bean);
    }

    /** A terminal of the merchant's (the "machines" list, when the terminal area seeds one). */
    static Reply machineQr(Call call) {
        String sn = call.param("machineSn");
        for (Map<String, Object> m : call.state.list("machines")) {
            if (sn.equals(m.get("sn")) || sn.equals(m.get("machineSn"))) {
                Object store = m.get("storeId");
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("machineSmartQrUrl", PAY_HOST + "/machine/" + sn);
                bean.put("consumeMobile", call.state.object("sysData").get("consumeMobile"));
                bean.put("storeName", store == null ? "" : call.state.storeName(((Number) store).intValue()));
                bean.put("machineSn", sn);
                return Reply.ok(bean);
            }
        }
        return Reply.fail(311, "设备不存在");
    }

    // ---- payment bills ----

    static final String[] BILL_TYPES = {"商户输入固定金额", "顾客输入非固定金额", "由收款项决定（多选）", "由收款项决定（单选）"};

    static Map<String, Object> bill(State state, Object key) {
        for (Map<String, Object> b : state.list("paymentBills")) {
            if (key instanceof Integer ? ((Number) b.get("id")).intValue() == (Integer) key : key.equals(b.get("sn"))) return b;
        }
        return null;
    }

    /** Open (1) until closed (2) or past its cut-off time (3). */
    static int billStatus(Map<String, Object> b) {
        int status = ((Number) b.get("status")).intValue();
        String cutoff = (String) b.get("cutoffTime");
        if (status == 1 && cutoff != null && !cutoff.isEmpty() && LocalDateTime.parse(cutoff, STAMP).isBefore(LocalDateTime.now())) return 3;
        return status;
    }

    static String billStatusName(int status) {
        return status == 1 ? "收款中" : status == 2 ? "已关闭" : "已截止";
    }

    static Reply billList(Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : call.state.list("paymentBills")) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String k : new String[] {"id", "createTime", "sn", "billName", "billType", "cutoffTime"}) item.put(k, b.get(k));
            item.put("billTypeName", BILL_TYPES[((Number) b.get("billType")).intValue()]);
            int status = billStatus(b);
            item.put("status", status);
            item.put("statusName", billStatusName(status));
            out.add(0, item);
        }
        return Reply.ok(out);
    }

    static Reply createBill(Call call) {
        String name = call.param("billName").trim();
        if (name.isEmpty()) return Reply.fail(321, "请输入收款单名称");
        int type = call.intParam("billType", -1);
        if (type < 0 || type > 3) return Reply.fail(322, "收款类型不正确");
        String cutoff = call.param("cutoffTime");
        if (!cutoff.isEmpty()) {
            try {
                if (LocalDateTime.parse(cutoff, STAMP).isBefore(LocalDateTime.now())) return Reply.fail(323, "截止时间不能小于当前时间");
            } catch (DateTimeParseException e) {
                return Reply.fail(323, "截止时间格式不正确");
            }
        }
        int storeId = call.intParam("storeId", 0);
        if (storeId <= 0 || store(call, storeId) == null) return Reply.fail(302, "请选择门店");
        BigDecimal single = null;
        if (type == 0 && (single = amount(call.param("singleAmount"))) == null) return Reply.fail(324, "请输入要收取的金额");
        List<Map<String, Object>> items = parseList(call.param("billConfigJson"));
        if (type >= 2) {
            if (items.isEmpty()) return Reply.fail(325, "请填写收款方式区域对应信息");
            for (Map<String, Object> item : items) {
                if (String.valueOf(item.get("optionName")).isEmpty() || amount(String.valueOf(item.get("amount"))) == null) {
                    return Reply.fail(325, "请填写收款方式区域对应信息");
                }
            }
        }
        List<Map<String, Object>> infos = parseList(call.param("optionalInformationJson"));
        for (Map<String, Object> info : infos) {
            if (String.valueOf(info.getOrDefault("infoTitle", "")).isEmpty()) return Reply.fail(326, "请填写顾客信息区域对应信息");
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", nextId(call.state.list("paymentBills"), 0));
        b.put("sn", serial("B"));
        b.put("billName", name);
        b.put("billType", type);
        b.put("cutoffTime", cutoff);
        b.put("storeId", storeId);
        b.put("singleAmount", single == null ? 0.0 : single.doubleValue());
        b.put("billConfig", items);
        b.put("optionalInformation", infos);
        b.put("desc", call.param("desc"));
        b.put("status", 1);
        b.put("createTime", LocalDateTime.now().format(STAMP));
        call.state.list("paymentBills").add(b);
        return Reply.ok(null);
    }

    static List<Map<String, Object>> parseList(String json) {
        if (json == null || json.trim().isEmpty()) return new ArrayList<>();
        try {
            List<Map<String, Object>> list = MerchantServer.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() { }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    static Reply closeBill(Call call) {
        Map<String, Object> b = bill(call.state, call.intParam("id", 0));
        if (b == null) return Reply.fail(327, "收款单不存在");
        if (billStatus(b) != 1) return Reply.fail(328, "收款单已" + billStatusName(billStatus(b)).substring(1));
        b.put("status", 2);
        return Reply.ok(null);
    }

    static List<Map<String, Object>> payments(State state, int billId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : state.list("paymentBillInfos")) {
            if (((Number) p.get("billId")).intValue() == billId) out.add(p);
        }
        return out;
    }

    static Reply billInfoList(Call call) {
        Map<String, Object> b = bill(call.state, call.intParam("billId", 0));
        if (b == null) return Reply.fail(327, "收款单不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> p : payments(call.state, ((Number) b.get("id")).intValue())) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String k : new String[] {"id", "paymentAmount", "productTypeName", "payDateTime"}) item.put(k, p.get(k));
            list.add(0, item);
            total = total.add(BigDecimal.valueOf(((Number) p.get("paymentAmount")).doubleValue()));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", b.get("id"));
        bean.put("totalAmount", total.doubleValue());
        bean.put("totalCount", list.size());
        bean.put("billInfoList", list);
        bean.put("billType", b.get("billType"));
        bean.put("billName", b.get("billName"));
        bean.put("storeName", call.state.storeName(((Number) b.get("storeId")).intValue()));
        bean.put("singleAmount", b.get("singleAmount"));
        return Reply.ok(bean);
    }

    static Reply billInfoDetail(Call call) {
        int id = call.intParam("infoId", 0);
        for (Map<String, Object> p : call.state.list("paymentBillInfos")) {
            if (((Number) p.get("id")).intValue() != id) continue;
            Map<String, Object> trade = tradeBySn(call.state, (String) p.get("tradeSn"));
            Map<String, Object> b = bill(call.state, ((Number) p.get("billId")).intValue());
            Map<String, Object> bean = new LinkedHashMap<>(p);
            bean.put("tradeId", trade.get("id"));
            bean.put("status", trade.get("status"));
            bean.put("statusName", refunded(call.state, trade) > 0 ? (refundable(call.state, trade).signum() == 0 ? "已退款" : "部分退款") : trade.get("statusName"));
            bean.put("tradeAmount", trade.get("amount"));
            bean.put("tradeRefundAmount", refunded(call.state, trade));
            bean.put("refundableAmount", refundable(call.state, trade).doubleValue());
            bean.put("channelSn", "C" + trade.get("sn"));
            bean.put("billName", b.get("billName"));
            return Reply.ok(bean);
        }
        return Reply.fail(329, "收款记录不存在");
    }

    static Reply billShare(Call call) {
        Map<String, Object> b = bill(call.state, call.param("billSn"));
        if (b == null) return Reply.fail(327, "收款单不存在");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("qrUrl", PAY_HOST + "/bill/" + b.get("sn"));
        bean.put("shareUrl", PAY_HOST + "/bill/" + b.get("sn") + "?share=1");
        return Reply.ok(bean);
    }
}
