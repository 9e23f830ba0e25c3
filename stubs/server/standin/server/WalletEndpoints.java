/* Stand-in for the merchant server: the endpoints of the wallet, withdrawals, bank card, settlement and addresses. */
package standin.server;

import static standin.server.Endpoints.filter;
import static standin.server.Endpoints.open;
import static standin.server.Endpoints.signedIn;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class WalletEndpoints {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private WalletEndpoints() {
    }

    static void register(MerchantServer server) {
        server.on("common/sendCaptchaByPartner", signedIn(call -> {
            if (call.param("type").isEmpty()) return Reply.fail(5, "验证码类型不能为空");
            call.state.sendSmsCode((String) call.user().get("mobile"), call.param("type"));
            return Reply.ok(null);
        }));
        // Wallet and withdrawals
        server.on("drawCash/getDrawCashInfo", signedIn(call -> Reply.ok(drawCashInfo(call))));
        server.on("drawCash/createDrawCash", signedIn(WalletEndpoints::withdraw));
        server.on("drawCash/getDrawCashList", signedIn(WalletEndpoints::withdrawals));
        server.on("drawCash/getDrawCashDetail", signedIn(call -> {
            for (Map<String, Object> w : call.state.list("withdrawals")) {
                if (num(w.get("id")) == call.intParam("id", -1)) return Reply.ok(withdrawal(call, w));
            }
            return Reply.fail(2, "提现记录不存在");
        }));
        server.on("drawCash/updateDrawConfig", signedIn(call -> {
            int type = call.intParam("drawCashType", -1), mode = call.intParam("settlementMode", -1);
            if (type < 0 || mode < 0) return Reply.fail(2, "请选择提现方式");
            call.state.object("drawCashConfig").put("drawCashType", type);
            call.state.object("drawCashConfig").put("settlementMode", mode);
            return Reply.ok(null);
        }));
        server.on("wallet/get_walletLog_list", signedIn(call -> {
            List<Map<String, Object>> logs = incomeLogs(call);
            return Reply.ok(page(logs, call.intParam("pageNum", 1), call.intParam("pageSize", 10)))
                    .expand(Map.of("totalAmount", round(sum(logs, "amount"))));
        }));
        server.on("point/getPointLogList", signedIn(call -> {
            List<Map<String, Object>> logs = filter(call.state.list("pointLogs"),
                    l -> call.intParam("type", 0) == 0 || num(l.get("type")) == call.intParam("type", 0));
            return Reply.ok(page(logs, call.intParam("pageNum", 1), call.intParam("pageSize", 10)))
                    .expand(Map.of("totalPoint", sum(logs, "point")));
        }));
        server.on("wallet/get_income_detail", signedIn(call -> {
            List<Map<String, Object>> logs = incomeLogs(call);
            for (Map<String, Object> log : logs) {
                if (num(log.get("id")) == call.intParam("incomeId", -1)) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    String month = ((String) log.get("createTime")).substring(0, 7);
                    d.put("id", log.get("id"));
                    d.put("status", 1);
                    d.put("benefit", log.get("amount"));
                    d.put("totalBenefit", log.get("amount"));
                    d.put("grantTime", log.get("createTime"));
                    d.put("month", month);
                    d.put("selfTradeNum", 1);
                    d.put("selfAmount", log.get("amount"));
                    double monthIncome = sum(filter(logs, l -> ((String) l.get("createTime")).startsWith(month)), "amount");
                    d.put("incomeGradeName", incomeGrade(call, monthIncome));
                    d.put("incomeProductList", List.of(incomeProduct(call, log)));
                    return Reply.ok(d);
                }
            }
            return Reply.fail(2, "收益记录不存在");
        }));
        // Settlement card
        server.on("bank/getBankInfo", signedIn(call -> Reply.ok(call.state.object("settlementCard"))));
        server.on("bank/getBankList", signedIn(call -> Reply.ok(call.state.list("banks"))));
        server.on("bank/getBankBranchList", signedIn(call -> Reply.ok(filter(call.state.list("bankBranches"),
                b -> num(b.get("bankId")) == call.intParam("bankId", -1)))));
        server.on("bank/getBankChangeRecord", signedIn(call -> Reply.ok(call.state.list("bankChanges"))));
        server.on("bank/changeBank", signedIn(WalletEndpoints::changeBank));
        server.on("common/uploadFile", open(call -> Reply.ok(Map.of("imgUrl", upload(call)))));
        server.on("common/bankCardOcr", open(call -> bankCardOcr(server, call)));
        server.on("common/idCardOcr", open(call -> idCardOcr(server, call)));
        // Payment cards
        server.on("bankcard/getBankByBin", signedIn(call -> {
            String bin = call.param("bin");
            if (bin.isEmpty()) return Reply.fail(2, "请输入银行卡号");
            Map<String, Object> bank = bankOfCard(call.state, bin);
            if (bank == null) return Reply.fail(3, "暂不支持该银行卡");
            return Reply.ok(Map.of("id", bank.get("id"), "name", bank.get("bankName"), "bankCardType", num(bank.get("cardType"))));
        }));
        server.on("bankcard/preBindBankCard", signedIn(call -> {
            if (call.param("number").length() < 12) return Reply.fail(2, "银行卡号格式不正确");
            if (call.param("mobile").length() != 11) return Reply.fail(3, "手机号格式不正确");
            Map<String, Object> pending = call.state.object("pendingBinds");
            String bindNo = "B" + (pending.size() + 1001);
            pending.put(bindNo, Map.of("number", call.param("number"), "mobile", call.param("mobile")));
            call.state.sendSmsCode(call.param("mobile"), "bindCard");
            return Reply.ok(bindNo);
        }));
        server.on("bankcard/sendBindBankCardMessage", signedIn(call -> {
            Object pending = call.state.object("pendingBinds").get(call.param("bindNo"));
            if (pending == null) return Reply.fail(2, "请先填写银行卡信息");
            call.state.sendSmsCode((String) ((Map<?, ?>) pending).get("mobile"), "bindCard");
            return Reply.ok(null);
        }));
        server.on("bankcard/bindBankCard", signedIn(call -> {
            Map<?, ?> pending = (Map<?, ?>) call.state.object("pendingBinds").get(call.param("bindNo"));
            if (pending == null) return Reply.fail(2, "请先获取验证码");
            if (!call.state.useSmsCode((String) pending.get("mobile"), "bindCard", call.param("code"))) {
                return Reply.fail(6, "验证码错误或已失效");
            }
            call.state.object("pendingBinds").remove(call.param("bindNo"));
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", call.state.list("paymentCards").size() + 1);
            card.put("number", pending.get("number"));
            card.put("mobile", pending.get("mobile"));
            call.state.list("paymentCards").add(card);
            return Reply.ok(null);
        }));
        // Settlement
        server.on("settlement/getSettlementRecordList", signedIn(WalletEndpoints::settlements));
        server.on("settlement/getSettlementRecordListGroup", signedIn(WalletEndpoints::settlements));
        server.on("settlement/getSettlementChangeRecord", signedIn(call -> Reply.ok(call.state.list("settlementChanges"))));
        // settlement/changeSettleType: AccountEndpoints (it needs a passed face check).
        server.on("merchant/merchantAuthStatus", signedIn(call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("aliStatus", AccountEndpoints.channelStatus(call, 1));
            m.put("wxStatus", AccountEndpoints.channelStatus(call, 0));
            m.put("faceStatus", call.user().getOrDefault("faceStatus", 0));
            m.put("isSignContract", call.user().getOrDefault("isSignContract", 0));
            m.put("merchantChannelType", call.state.object("merchant").getOrDefault("merchantChannelType", 1));
            m.put("settleType", call.state.object("merchantInfo").getOrDefault("settleType", 1));
            return Reply.ok(m);
        }));
        // Addresses
        server.on("address/get_by_partner", signedIn(call -> Reply.ok(call.state.list("addresses"))));
        server.on("address/getById", signedIn(call -> {
            Map<String, Object> a = address(call, call.intParam("addressId", -1));
            return a == null ? Reply.fail(2, "地址不存在") : Reply.ok(a);
        }));
        server.on("address/save_address", signedIn(call -> saveAddress(call, null)));
        server.on("address/update_address", signedIn(call -> {
            Map<String, Object> a = address(call, call.intParam("addressId", -1));
            return a == null ? Reply.fail(2, "地址不存在") : saveAddress(call, a);
        }));
        server.on("address/del_address", signedIn(call -> {
            List<Map<String, Object>> list = call.state.list("addresses");
            int before = list.size();
            for (String id : call.param("addressIds").split(",")) {
                list.removeIf(a -> String.valueOf(num(a.get("id"))).equals(id.trim()));
            }
            return list.size() == before ? Reply.fail(2, "地址不存在") : Reply.ok(null);
        }));
    }

    static int num(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static double sum(List<Map<String, Object>> items, String field) {
        double total = 0;
        for (Map<String, Object> item : items) total += ((Number) item.getOrDefault(field, 0)).doubleValue();
        return total;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> items, int page, int size) {
        int from = Math.min(items.size(), (Math.max(1, page) - 1) * Math.max(1, size));
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + Math.max(1, size))));
    }

    static boolean inRange(Call call, String dateTime) {
        String day = dateTime.substring(0, 10);
        String start = call.param("startTime"), end = call.param("endTime");
        return (start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    /** Paid trades less refunds and withdrawals (amount and fee), rounded to cents. */
    static double balance(Call call) {
        double paid = 0;
        for (Map<String, Object> t : Endpoints.trades(call, -1)) if (num(t.get("status")) == 1) paid += DataEndpoints.signed(t);
        double drawn = 0;
        for (Map<String, Object> w : call.state.list("withdrawals")) {
            if (num(w.get("status")) != 3) drawn += ((Number) w.get("amount")).doubleValue() + ((Number) w.get("fee")).doubleValue();
        }
        return round(paid - drawn);
    }

    static Map<String, Object> drawCashInfo(Call call) {
        Map<String, Object> info = new LinkedHashMap<>(call.state.object("drawCashConfig"));
        Map<String, Object> card = call.state.object("settlementCard");
        info.put("availableAmount", balance(call));
        double withdrawn = 0;
        for (Map<String, Object> w : call.state.list("withdrawals")) {
            if (num(w.get("status")) != 3) withdrawn += ((Number) w.get("amount")).doubleValue();
        }
        info.put("withdrawnAmount", round(withdrawn));
        info.put("cardNo", card.get("accountNo"));
        info.put("bankName", card.get("accountBankName"));
        return info;
    }

    /** A withdrawal: the amount within the limits and the balance, and the "drawCash" SMS code sent to the user. */
    static Reply withdraw(Call call) {
        double amount, fee;
        try {
            amount = Double.parseDouble(call.param("amount"));
            fee = call.param("fee").isEmpty() ? 0 : Double.parseDouble(call.param("fee"));
        } catch (NumberFormatException e) {
            return Reply.fail(2, "提现金额不能为空");
        }
        Map<String, Object> config = call.state.object("drawCashConfig");
        double min = ((Number) config.get("singleWithdrawMinAmt")).doubleValue();
        double max = ((Number) config.get("singleWithdrawMaxAmt")).doubleValue();
        if (amount < min) return Reply.fail(3, "单笔最低提现金额" + String.format("%.2f", min) + "元");
        if (amount > max) return Reply.fail(3, "单笔最高提现金额" + String.format("%.2f", max) + "元");
        if (amount + fee > balance(call)) return Reply.fail(4, "可提现余额不足");
        if (!call.state.useSmsCode((String) call.user().get("mobile"), "drawCash", call.param("captcha"))) {
            return Reply.fail(6, "验证码错误或已失效");
        }
        Map<String, Object> card = call.state.object("settlementCard");
        List<Map<String, Object>> list = call.state.list("withdrawals");
        int id = 1;
        for (Map<String, Object> w : list) id = Math.max(id, num(w.get("id")) + 1);
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", id);
        w.put("sn", "D" + LocalDate.now().toString().replace("-", "") + String.format("%04d", id));
        w.put("amount", amount);
        w.put("fee", fee);
        w.put("createTime", LocalDateTime.now().format(TIME));
        w.put("status", 0);
        w.put("statusName", "审核中");
        w.put("bankName", card.get("accountBankName"));
        w.put("cardNo", card.get("accountNo"));
        list.add(0, w);
        return Reply.ok(null);
    }

    /** A withdrawal as the app reads it: the seed's relative day made a date, the amount paid out, the blurred card. */
    static Map<String, Object> withdrawal(Call call, Map<String, Object> stored) {
        Map<String, Object> w = new LinkedHashMap<>(stored);
        if (w.containsKey("daysAgo")) {
            w.put("createTime", LocalDate.now().minusDays(num(w.remove("daysAgo"))) + " " + w.remove("time"));
        }
        String card = String.valueOf(w.get("cardNo"));
        w.put("cardNoBlur", card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4));
        w.put("cashAmount", round(((Number) w.get("amount")).doubleValue() - ((Number) w.get("fee")).doubleValue()));
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("createTime", w.get("createTime"));
        log.put("drawCashId", w.get("id"));
        log.put("remark", "提现申请已提交");
        log.put("status", 0);
        w.put("drawCashLogList", List.of(log));
        return w;
    }

    static Reply withdrawals(Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> stored : call.state.list("withdrawals")) {
            Map<String, Object> w = withdrawal(call, stored);
            if (!call.param("status").isEmpty() && num(w.get("status")) != call.intParam("status", -1)) continue;
            if (inRange(call, (String) w.get("createTime"))) out.add(w);
        }
        return Reply.ok(page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 10)))
                .expand(Map.of("totalAmount", round(sum(out, "amount")), "totalCount", out.size()));
    }

    /** Each paid trade is a transaction income (logType 1) in the wallet log, newest first. */
    static List<Map<String, Object>> incomeLogs(Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        String month = call.param("month"), keyword = call.param("keyword");
        if (call.intParam("logType", 1) == 2) {
            for (Map<String, Object> stored : call.state.list("withdrawals")) {
                Map<String, Object> w = withdrawal(call, stored);
                String time = (String) w.get("createTime");
                if (num(w.get("status")) == 3 || !time.startsWith(month) || !inRange(call, time)) continue;
                if (!("收益提现" + w.get("sn")).contains(keyword)) continue;
                out.add(incomeLog(w, "收益提现", time, 2));
            }
            return out;
        }
        for (Map<String, Object> t : Endpoints.trades(call, -1)) {
            if (num(t.get("status")) != 1 || ReceiptEndpoints.isRefund(t)) continue;
            String time = (String) t.get("payDateTime");
            if (!month.isEmpty() && !time.startsWith(month)) continue;
            if (!keyword.isEmpty() && !String.valueOf(t.get("sn")).contains(keyword)) continue;
            if (!inRange(call, time)) continue;
            out.add(incomeLog(t, t.get("productTypeName") + "收款", time, 1));
        }
        return out;
    }

    /** The grade (seed-wallet.json's incomeGrades) a month's income reaches: the highest whose minAmount it makes. */
    static String incomeGrade(Call call, double monthIncome) {
        String grade = "";
        for (Map<String, Object> g : call.state.list("incomeGrades")) {
            if (monthIncome >= ((Number) g.get("minAmount")).doubleValue()) grade = (String) g.get("name");
        }
        return grade;
    }

    /** An income's part by product: the trade's pay method, paid at once (T0) under D0 settlement, else the next day (T1). */
    static Map<String, Object> incomeProduct(Call call, Map<String, Object> log) {
        Map<String, Object> trade = ReceiptEndpoints.tradeById(call.state, num(log.get("id")));
        String t = settleTypeAt(call, call.state.object("merchantInfo"), (String) log.get("createTime")) == 0 ? "T0" : "T1";
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("productName", trade.get("productTypeName"));
        product.put("totalBenefit", log.get("amount"));
        product.put("selfBenefit", log.get("amount"));
        product.put("selfTradeNum", 1);
        product.put("selfAmount", log.get("amount"));
        product.put("self" + t + "Num", 1);
        product.put("self" + t + "Amount", log.get("amount"));
        return product;
    }

    /** One line of the income log: a paid trade (type 1) or a withdrawal (type 2), by its sn and amount. */
    static Map<String, Object> incomeLog(Map<String, Object> item, String title, String time, int type) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", item.get("id"));
        log.put("title", title);
        log.put("memo", item.get("sn"));
        log.put("createTime", time);
        log.put("amount", item.get("amount"));
        log.put("total", item.get("amount"));
        log.put("type", type);
        return log;
    }

    /**
     * Paid trades by their settlement (settleTypeAt, settleTime): a day's D1 trades in one record, settled the next day
     * (per store and day for the group call), each D0 trade in one of its own, settled at its pay time.
     */
    static Reply settlements(Call call) {
        boolean group = call.path.endsWith("Group");
        Map<String, Map<String, Object>> byKey = new TreeMap<>(java.util.Comparator.reverseOrder());
        Map<String, Object> card = call.state.object("settlementCard");
        for (Map<String, Object> t : Endpoints.trades(call, -1)) {
            if (num(t.get("status")) != 1) continue;
            String paid = (String) t.get("payDateTime"), day = paid.substring(0, 10);
            if (!inRange(call, day)) continue;
            int type = settleTypeAt(call, call.state.object("merchantInfo"), paid);
            String settle = settleTime(type, paid);
            int status = settleStatus(settle); // 1 waiting, 2 settled
            if (!call.param("status").isEmpty() && status != call.intParam("status", -1)) continue;
            String key = settle + (type == 0 ? t.get("sn") : "") + (group ? "|" + t.get("storeId") : "");
            Map<String, Object> r = byKey.computeIfAbsent(key, k -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("settleType", type);
                n.put("settleDate", settle.substring(0, 10));
                n.put("settleDateTime", settle);
                n.put("settleStartTime", type == 0 ? paid : day + " 00:00:00");
                n.put("settleEndTime", type == 0 ? paid : day + " 23:59:59");
                n.put("merchantName", group ? t.get("storeName") : call.state.object("merchant").get("merchantNickName"));
                n.put("status", status);
                n.put("amount", 0.0);
                n.put("splitBillFee", 0.0); // no split bills in the stand-in's trades
                n.put("splitBillTotalAmount", 0.0);
                n.put("settleActNo", card.get("accountNo"));
                n.put("settleActName", card.get("accountName"));
                n.put("bankName", card.get("accountBankName"));
                return n;
            });
            r.put("amount", round((Double) r.get("amount") + DataEndpoints.signed(t)));
        }
        List<Map<String, Object>> out = new ArrayList<>(byKey.values());
        for (Map<String, Object> r : out) {
            double[] fees = fees(call, num(r.get("settleType")), (Double) r.get("amount"));
            r.put("fee", fees[0]);
            r.put("cashFee", fees[1]);
            r.put("totalFee", round(fees[0] + fees[1]));
            r.put("incomeAmount", round((Double) r.get("amount") - fees[0] - fees[1]));
        }
        Reply reply = Reply.ok(page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
        if (call.intParam("pageNum", 1) == 1) {
            reply.expand(Map.of("totalAmount", round(sum(out, "amount")), "totalSettleAmount",
                    round(sum(out, "incomeAmount")), "totalFee", round(sum(out, "totalFee"))));
        }
        return reply;
    }

    /**
     * The settlement type in force at a trade's pay time: the merchant's, or the one before each change the change
     * records (newest first) show made after it. Another merchant of the group has no change records here.
     */
    static int settleTypeAt(Call call, Map<String, Object> merchantInfo, String paid) {
        int type = num(merchantInfo.getOrDefault("settleType", 1));
        if (merchantInfo != call.state.object("merchantInfo")) return type;
        for (Map<String, Object> change : call.state.list("settlementChanges")) {
            if (((String) change.get("completeTime")).compareTo(paid) <= 0) break;
            type = Integer.parseInt(String.valueOf(change.get("oldSettlementType")));
        }
        return type;
    }

    /** When a trade paid at that time is settled: under D0 at its pay time, under D1 the next day at 09:00. */
    static String settleTime(int type, String paid) {
        return type == 0 ? paid : LocalDate.parse(paid.substring(0, 10)).plusDays(1) + " 09:00:00";
    }

    /** A settlement's status: settled (2) once its time has come, else waiting (1). */
    static int settleStatus(String settleTime) {
        return settleTime.compareTo(LocalDateTime.now().format(TIME)) <= 0 ? 2 : 1;
    }

    /** The fees of an amount settled by a type: the settlement fee (settleFeeRate) and, under D0, the withdrawal fee (d0FeeRate). */
    static double[] fees(Call call, int type, double amount) {
        Map<String, Object> config = call.state.object("drawCashConfig");
        double fee = round(amount * ((Number) config.get("settleFeeRate")).doubleValue());
        return new double[] {fee, type == 0 ? round(amount * ((Number) config.get("d0FeeRate")).doubleValue()) : 0};
    }

    /** The address the server keeps an upload's file at. */
    static String upload(Call call) {
        return call.uploads.isEmpty() ? "" : call.uploads.get(0);
    }

    /**
     * The picture an upload carried, if it is one. What its card says is what the state's "ocr" holds: the card the
     * merchant holds up to the camera (the stand-in reads no text off the picture).
     */
    static boolean isPicture(MerchantServer server, Call call) {
        String url = upload(call);
        byte[] file = server.files.get(url.substring(url.lastIndexOf('/') + 1));
        try {
            return file != null && javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file)) != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** A bank card's photo: its number, and the bank its BIN belongs to. */
    static Reply bankCardOcr(MerchantServer server, Call call) {
        String no = (String) call.state.object("ocr").get("bankCardNo");
        if (!isPicture(server, call) || no == null) return Reply.fail(8, "未识别到银行卡，请重新拍摄");
        Map<String, Object> bank = bankOfCard(call.state, no);
        if (bank == null) return Reply.fail(3, "暂不支持该银行卡");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bankId", bank.get("id"));
        card.put("bankName", bank.get("bankName"));
        card.put("settlementBankCardNo", no);
        card.put("settlementBankCardImg", upload(call));
        return Reply.ok(card);
    }

    /** The bank a card number belongs to by its BIN (the "banks" table), with that BIN's card type; null if none. */
    static Map<String, Object> bankOfCard(State state, String number) {
        for (Map<String, Object> bank : state.list("banks")) {
            for (Object entry : (List<?>) bank.getOrDefault("bins", List.of())) {
                Map<?, ?> prefix = (Map<?, ?>) entry;
                if (!number.startsWith((String) prefix.get("bin"))) continue;
                Map<String, Object> found = new LinkedHashMap<>(bank);
                found.put("cardType", prefix.get("cardType"));
                return found;
            }
        }
        return null;
    }

    /** An ID card's photo: ocrType 0 the portrait side (name, number), 1 the emblem side (valid from, to). */
    static Reply idCardOcr(MerchantServer server, Call call) {
        if (!isPicture(server, call)) return Reply.fail(8, "未识别到身份证，请重新拍摄");
        Map<String, Object> ocr = call.state.object("ocr"), side = new LinkedHashMap<>();
        for (String field : call.intParam("ocrType", 0) == 1 ? List.of("startDate", "endDate") : List.of("realname", "idCard")) {
            side.put(field, ocr.get(field));
        }
        return Reply.ok(side).expand(Map.of("path", upload(call)));
    }

    static final Map<Integer, String> SETTLEMENT_TYPES = Map.of(0, "对私非法人", 1, "对私法人", 2, "对公");

    /**
     * A new settlement account: settlementType 2 the company account (account name, number, bank, branch and the
     * account permit), 1 the legal person's card (its photo), 0 another person's card (their ID card and the
     * authorisation letter); with the "changeMerchantSettlement" SMS code. Recorded in the change records.
     */
    static Reply changeBank(Call call) {
        int type = call.intParam("settlementType", -1);
        if (!SETTLEMENT_TYPES.containsKey(type)) return Reply.fail(2, "请选择结算类型");
        boolean company = type == 2;
        Map<String, Object> card = call.state.object("settlementCard");
        String no = call.param(company ? "accountNo" : "settlementBankCardNo");
        String name = company ? call.param("accountName")
                : type == 1 ? (String) card.get("legalPersonName") : call.param("settlementIdCardName");
        if (company && call.param("permitForBankAccountImg").isEmpty()) return Reply.fail(2, "请上传开户许可证");
        if (type == 1 && call.param("settlementBankCardImg").isEmpty()) return Reply.fail(2, "请上传结算卡正面照");
        if (type == 0 && (call.param("settlementIdCardFrontImg").isEmpty() || call.param("settlementIdCardBackImg").isEmpty()
                || call.param("settlementIdCardNo").isEmpty())) return Reply.fail(2, "请上传结算人身份证正反面");
        if (type == 0 && call.param("legalPersonEmpowerImg").isEmpty()) return Reply.fail(2, "请上传结算授权函");
        if (name == null || name.isEmpty()) return Reply.fail(2, "请输入开户名");
        if (no.length() < 12) return Reply.fail(2, "请输入正确的银行卡号");
        Map<String, Object> bank = null, branch = null;
        int bankId = call.intParam(company ? "bankId" : "settlementBankId", -1);
        for (Map<String, Object> b : call.state.list("banks")) if (num(b.get("id")) == bankId) bank = b;
        if (bank == null) return Reply.fail(3, "请选择开户银行");
        for (Map<String, Object> b : call.state.list("bankBranches")) {
            if (num(b.get("bankId")) == bankId && num(b.get("id")) == call.intParam(company ? "bankBranchId" : "settlementBankBranchId", -1)) branch = b;
        }
        if (branch == null) return Reply.fail(3, "请选择开户支行");
        if (!call.state.useSmsCode((String) call.user().get("mobile"), "changeMerchantSettlement", call.param("captcha"))) {
            return Reply.fail(6, "验证码错误或已失效");
        }
        card.put("settlementType", type);
        card.put("accountName", name);
        card.put("accountNo", no);
        card.put("accountBankId", bank.get("id"));
        card.put("accountBankName", bank.get("bankName"));
        card.put("accountBankBranchId", branch.get("id"));
        card.put("accountBankBranchName", branch.get("bankName"));
        if (!company) {
            card.put("settlementBankId", bank.get("id"));
            card.put("settlementBankName", bank.get("bankName"));
            card.put("settlementBankCardNo", no);
            card.put("settlementBranchId", branch.get("id"));
            card.put("settlementBankBranchName", branch.get("bankName"));
            card.put("settlementIdCardName", name);
            card.put("settlementIdCardNo", type == 0 ? call.param("settlementIdCardNo") : card.get("legalPersonIdCardNo"));
        }
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("createTime", LocalDateTime.now().format(TIME));
        change.put("accountNo", no);
        change.put("accountName", name);
        change.put("settlementTypeName", SETTLEMENT_TYPES.get(type));
        change.put("bindStatusName", "变更成功");
        change.put("remark", "");
        call.state.list("bankChanges").add(0, change);
        return Reply.ok(null);
    }

    /** A settlement type's name, as the settlement setting shows it. */
    static String settleTypeName(int type) {
        return type == 0 ? "D0（笔笔结算）" : "D1（次自然日结算）";
    }

    /** A settlement type change (0 D0, 1 D1) in the settlement change records, newest first. */
    static void recordSettleTypeChange(Call call, Object from, int to) {
        String now = LocalDateTime.now().format(TIME);
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("workOrderId", call.state.list("settlementChanges").size() + 1);
        change.put("settlementType", to);
        change.put("oldSettlementType", String.valueOf(from == null ? 1 : num(from)));
        change.put("oldSettleTypeShowName", settleTypeName(from == null ? 1 : num(from)));
        change.put("settleTypeShowName", settleTypeName(to));
        change.put("status", 2);
        change.put("statusShowName", "变更成功");
        change.put("createTime", now);
        change.put("completeTime", now);
        change.put("remark", "");
        call.state.list("settlementChanges").add(0, change);
    }

    static Map<String, Object> address(Call call, int id) {
        for (Map<String, Object> a : call.state.list("addresses")) if (num(a.get("id")) == id) return a;
        return null;
    }

    static Reply saveAddress(Call call, Map<String, Object> existing) {
        if (call.param("name").isEmpty()) return Reply.fail(2, "请输入收货人姓名");
        if (call.param("mobile").length() != 11) return Reply.fail(2, "请输入正确的手机号");
        if (call.param("area").isEmpty() || call.param("address").isEmpty()) return Reply.fail(2, "请填写收货地址");
        List<Map<String, Object>> list = call.state.list("addresses");
        Map<String, Object> a = existing;
        if (a == null) {
            int id = 1;
            for (Map<String, Object> x : list) id = Math.max(id, num(x.get("id")) + 1);
            a = new LinkedHashMap<>();
            a.put("id", id);
            a.put("createTime", LocalDateTime.now().format(TIME));
            list.add(a);
        }
        boolean isDefault = call.intParam("isDefault", 0) == 1;
        if (isDefault) for (Map<String, Object> x : list) x.put("isDefault", 0);
        a.put("name", call.param("name"));
        a.put("mobile", call.param("mobile"));
        a.put("area", call.param("area"));
        a.put("address", call.param("address"));
        a.put("isDefault", isDefault ? 1 : 0);
        a.put("updateTime", LocalDateTime.now().format(TIME));
        return Reply.ok(null);
    }
}
