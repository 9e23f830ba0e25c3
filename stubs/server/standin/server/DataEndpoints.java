/* Stand-in for the merchant server: the endpoints of the data and statistics screens. */
package standin.server;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Statements, rankings, trade filters and lists, trade detail, pre-auth and merchant switching, all computed from the
 * state's trades. Payments count positive, refunds (handleType 1/2) negative; only successful trades (status 1) count
 * toward statements. The signed-in merchant's stores and trades are the state's "stores" and "trades"; the other
 * merchants' are kept in "merchantData" by merchant id, and switching merchant swaps them in.
 */
final class DataEndpoints {
    private DataEndpoints() {
    }

    static void register(MerchantServer server) {
        server.on("data/getDataIndex", Endpoints.signedIn(call -> dataIndex(call, false)));
        server.on("data/getDataIndexGroup", Endpoints.signedIn(call -> dataIndex(call, true)));
        server.on("data/getStoreRankingList", Endpoints.signedIn(call -> ranking(call, false)));
        server.on("data/getStoreRankingListGroup", Endpoints.signedIn(call -> ranking(call, true)));
        server.on("common/getDays", Endpoints.signedIn(call -> days(call, false)));
        server.on("common/getDaysGroup", Endpoints.signedIn(call -> days(call, true)));
        server.on("common/getWeeks", Endpoints.signedIn(call -> weeks(call, false)));
        server.on("common/getWeeksGroup", Endpoints.signedIn(call -> weeks(call, true)));
        server.on("common/getMonths", Endpoints.signedIn(call -> months(call, false)));
        server.on("common/getMonthsGroup", Endpoints.signedIn(call -> months(call, true)));
        server.on("trade/getTradeFilterList", Endpoints.signedIn(call -> filterOptions(call, false)));
        server.on("trade/getTradeFilterListGroup", Endpoints.signedIn(call -> filterOptions(call, true)));
        server.on("trade/getTradeList", Endpoints.signedIn(call -> tradeList(call, false)));
        server.on("trade/getTradeListGroup", Endpoints.signedIn(call -> tradeList(call, true)));
        server.on("trade/getTradeInfo", Endpoints.signedIn(DataEndpoints::tradeInfo));
        server.on("trade/tradePrint", Endpoints.signedIn(DataEndpoints::tradePrint));
        server.on("trade/getTradePreInfo", Endpoints.signedIn(DataEndpoints::preAuthTrades));
        server.on("merchant/getGroupMerchantList", Endpoints.signedIn(DataEndpoints::groupMerchants));
        server.on("employee/changeMerchantList", Endpoints.signedIn(DataEndpoints::merchantChoices));
        server.on("employee/changeMerchant", Endpoints.signedIn(DataEndpoints::changeMerchant));
    }

    // ---- trades -------------------------------------------------------------------------------------------------

    static int merchantId(Call call) {
        return ((Number) call.state.object("merchant").get("merchantId")).intValue();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> stash(Call call) {
        return (Map<String, Map<String, Object>>) (Map<?, ?>) call.state.object("merchantData");
    }

    /** Every trade visible to the caller: the current merchant's, plus, for group calls, the other merchants'. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> allTrades(Call call, boolean group) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : Endpoints.trades(call, -1)) {
            t.put("merchantId", merchantId(call));
            out.add(t);
        }
        if (group) {
            for (Map.Entry<String, Map<String, Object>> e : stash(call).entrySet()) {
                List<Map<String, Object>> stores = (List<Map<String, Object>>) e.getValue().get("stores");
                for (Map<String, Object> trade : (List<Map<String, Object>>) e.getValue().get("trades")) {
                    Map<String, Object> t = new LinkedHashMap<>(trade);
                    t.put("merchantId", Integer.parseInt(e.getKey()));
                    t.put("storeName", nameOf(stores, ((Number) trade.get("storeId")).intValue()));
                    t.put("payDateTime", call.state.payDate(trade) + " " + trade.get("time"));
                    t.put("productTypeIcon", call.state.server.payIcon(trade.get("productType")));
                    out.add(t);
                }
            }
            out.sort(Comparator.comparing((Map<String, Object> t) -> (String) t.get("payDateTime")).reversed());
        }
        return out;
    }

    static String nameOf(List<Map<String, Object>> stores, int id) {
        for (Map<String, Object> s : stores) if (((Number) s.get("id")).intValue() == id) return (String) s.get("name");
        return "";
    }

    static int num(Map<String, Object> t, String key) {
        Object v = t.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }

    static double amount(Map<String, Object> t) {
        return ((Number) t.get("amount")).doubleValue();
    }

    static String day(Map<String, Object> t) {
        return ((String) t.get("payDateTime")).substring(0, 10);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Days [from, to] of a statement period: a day, a "yyyy-MM" month, or a start and end day. Null if unreadable. */
    static LocalDate[] period(String start, String end) {
        try {
            if (start.length() == 7) {
                YearMonth month = YearMonth.parse(start);
                return new LocalDate[] {month.atDay(1), month.atEndOfMonth()};
            }
            LocalDate from = LocalDate.parse(start.substring(0, Math.min(10, start.length())));
            LocalDate to = end.isEmpty() ? from : LocalDate.parse(end.substring(0, Math.min(10, end.length())));
            return to.isBefore(from) ? null : new LocalDate[] {from, to};
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            return null;
        }
    }

    /** Successful trades of the period and store (null = all stores), or for a group, of the merchant (storeId). */
    static List<Map<String, Object>> inPeriod(Call call, boolean group, LocalDate[] period) {
        String storeId = call.param("storeId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : allTrades(call, group)) {
            LocalDate d = LocalDate.parse(day(t));
            if (d.isBefore(period[0]) || d.isAfter(period[1]) || !Endpoints.succeeded(t)) continue;
            if (!storeId.isEmpty() && Integer.parseInt(storeId) != num(t, group ? "merchantId" : "storeId")) continue;
            out.add(t);
        }
        return out;
    }

    static double signed(Map<String, Object> t) {
        int handle = num(t, "handleType");
        return handle == 1 || handle == 2 ? -amount(t) : amount(t);
    }

    // ---- statements ---------------------------------------------------------------------------------------------

    static Reply dataIndex(Call call, boolean group) {
        if (call.param("startTime").isEmpty()) return Reply.fail(6, "请选择时间");
        LocalDate[] period = period(call.param("startTime"), call.param("endTime"));
        if (period == null) return Reply.fail(6, "时间格式不正确");
        double paid = 0;
        double refunded = 0;
        int count = 0;
        Map<String, double[]> byType = new LinkedHashMap<>();
        for (Map<String, Object> t : inPeriod(call, group, period)) {
            if (signed(t) < 0) {
                refunded += amount(t);
                continue;
            }
            paid += amount(t);
            count++;
            double[] sums = byType.computeIfAbsent((String) t.get("productTypeName"), k -> new double[2]);
            sums[0] += amount(t);
            sums[1]++;
        }
        List<Map<String, Object>> ratios = new ArrayList<>();
        String[] colors = {"#3B7CFF", "#FFB03B", "#27C28A", "#FF5C5C"};
        for (Map.Entry<String, double[]> e : byType.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", e.getKey());
            r.put("amount", round(e.getValue()[0]));
            r.put("num", (int) e.getValue()[1]);
            r.put("amountRatio", paid == 0 ? 0 : round(e.getValue()[0] * 100 / paid));
            r.put("numRatio", count == 0 ? 0 : round(e.getValue()[1] * 100 / count));
            r.put("color", colors[ratios.size() % colors.length]);
            ratios.add(r);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("revenueAmount", round(paid - refunded));
        data.put("totalCashAmount", round(paid - refunded));
        data.put("totalRefundAmount", round(refunded));
        data.put("totalNum", count);
        data.put("customerNum", count);
        data.put("amountAvg", count == 0 ? 0 : round(paid / count));
        data.put("tradeRatioList", ratios);
        data.put("startTime", period[0].toString());
        data.put("endTime", period[1].toString());
        data.put("showSettleTime", 0);
        data.put("settleStartTime", "");
        data.put("settleEndTime", "");
        return Reply.ok(data);
    }

    /** Stores (or, for a group, merchants) ranked by amount (dateIndex 2) or count (1), descending (type 2) or not. */
    @SuppressWarnings("unchecked")
    static Reply ranking(Call call, boolean group) {
        LocalDate[] period = period(call.param("startTime"), call.param("endTime"));
        if (period == null) return Reply.fail(6, "请选择时间");
        Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();
        if (group) {
            for (Map<String, Object> m : merchants(call)) row(rows, num(m, "id"), (String) m.get("nickName"));
        } else {
            for (Map<String, Object> s : call.state.list("stores")) row(rows, num(s, "id"), (String) s.get("name"));
        }
        for (Map<String, Object> t : inPeriod(call, group, period)) {
            Map<String, Object> r = rows.get(num(t, group ? "merchantId" : "storeId"));
            if (r == null) continue;
            if (signed(t) < 0) {
                r.put("totalRefundAmount", round((Double) r.get("totalRefundAmount") + amount(t)));
            } else {
                r.put("totalAmount", round((Double) r.get("totalAmount") + amount(t)));
                r.put("totalNum", (Integer) r.get("totalNum") + 1);
            }
            r.put("totalCashAmount", round((Double) r.get("totalAmount") - (Double) r.get("totalRefundAmount")));
        }
        if (!call.param("storeId").isEmpty()) rows.keySet().retainAll(Set.of(call.intParam("storeId", 0)));
        List<Map<String, Object>> list = new ArrayList<>(rows.values());
        Comparator<Map<String, Object>> by = call.intParam("dateIndex", 2) == 1
                ? Comparator.comparing(r -> (Integer) r.get("totalNum"))
                : Comparator.comparing(r -> (Double) r.get("totalAmount"));
        list.sort(call.intParam("type", 2) == 1 ? by : by.reversed());
        for (int i = 0; i < list.size(); i++) list.get(i).put("number", i + 1);
        return Reply.ok(page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
    }

    static void row(Map<Integer, Map<String, Object>> rows, int id, String name) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("storeId", id);
        r.put("storeName", name);
        r.put("totalAmount", 0.0);
        r.put("totalCashAmount", 0.0);
        r.put("totalRefundAmount", 0.0);
        r.put("totalNum", 0);
        rows.put(id, r);
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> list, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Paid amount per day over the last 60 days, for the picker's amounts. */
    static Map<LocalDate, Double> dailyTotals(Call call, boolean group, LocalDate from) {
        Map<LocalDate, Double> totals = new TreeMap<>();
        for (Map<String, Object> t : inPeriod(call, group, new LocalDate[] {from, LocalDate.now()})) {
            totals.merge(LocalDate.parse(day(t)), signed(t), Double::sum);
        }
        return totals;
    }

    /** The last 60 days up to today, grouped by month ("yyyy-MM"), oldest first. */
    static Reply days(Call call, boolean group) {
        LocalDate from = LocalDate.now().minusDays(59);
        Map<LocalDate, Double> totals = dailyTotals(call, group, from);
        Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();
        for (LocalDate d = from; !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            String month = YearMonth.from(d).toString();
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("day", d.getDayOfMonth());
            day.put("weekDay", d.getDayOfWeek().getValue() % 7);
            day.put("month", month.replace("-", "年") + "月");
            day.put("amount", round(totals.getOrDefault(d, 0.0)));
            day.put("itemType", 2);
            months.computeIfAbsent(month, k -> new ArrayList<>()).add(day);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        months.forEach((name, list) -> out.add(Map.of("name", name, "days", list, "itemType", 1)));
        return Reply.ok(out);
    }

    /** Monday-to-Sunday weeks of the last 8 weeks up to this one, grouped by the month of their Monday. */
    static Reply weeks(Call call, boolean group) {
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
        LocalDate first = monday.minusWeeks(7);
        Map<LocalDate, Double> totals = dailyTotals(call, group, first);
        Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();
        for (LocalDate start = first; !start.isAfter(monday); start = start.plusWeeks(1)) {
            String month = YearMonth.from(start).toString();
            List<Map<String, Object>> weeks = months.computeIfAbsent(month, k -> new ArrayList<>());
            double sum = 0;
            for (int i = 0; i < 7; i++) sum += totals.getOrDefault(start.plusDays(i), 0.0);
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("name", "第" + (weeks.size() + 1) + "周");
            w.put("month", month);
            w.put("startDay", start.toString());
            w.put("endDay", start.plusDays(6).toString());
            w.put("amount", round(sum));
            w.put("itemType", 2);
            weeks.add(w);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        months.forEach((name, list) -> out.add(Map.of("name", name, "weekList", list, "itemType", 1)));
        return Reply.ok(out);
    }

    /** The last 12 months up to this one, grouped by year, oldest first. */
    static Reply months(Call call, boolean group) {
        YearMonth now = YearMonth.now();
        Map<LocalDate, Double> totals = dailyTotals(call, group, now.minusMonths(11).atDay(1));
        Map<String, List<Map<String, Object>>> years = new LinkedHashMap<>();
        for (YearMonth m = now.minusMonths(11); !m.isAfter(now); m = m.plusMonths(1)) {
            double sum = 0;
            for (Map.Entry<LocalDate, Double> e : totals.entrySet()) if (YearMonth.from(e.getKey()).equals(m)) sum += e.getValue();
            Map<String, Object> month = new LinkedHashMap<>();
            month.put("name", m.toString());
            month.put("year", String.valueOf(m.getYear()));
            month.put("amount", round(sum));
            month.put("itemType", 2);
            years.computeIfAbsent(String.valueOf(m.getYear()), k -> new ArrayList<>()).add(month);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        years.forEach((year, list) -> out.add(Map.of("year", year, "monthList", list, "itemType", 1)));
        return Reply.ok(out);
    }

    // ---- trade filters and lists ---------------------------------------------------------------------------------

    static Reply filterOptions(Call call, boolean group) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> stores = new ArrayList<>();
        for (Map<String, Object> s : call.state.list("stores")) stores.add(Map.of("id", num(s, "id"), "name", s.get("name")));
        data.put("storeList", stores);
        // Terminals and their types are the terminal area's ("machines", "machineTypes" by type number).
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map<String, Object> m : call.state.list("machineTypes")) types.add(Map.of("id", num(m, "type"), "name", m.get("name")));
        data.put("machineTypeList", types);
        List<Map<String, Object>> machines = new ArrayList<>();
        for (Map<String, Object> m : call.state.list("machines")) {
            machines.add(Map.of("id", num(m, "id"), "nickName", String.valueOf(m.get("nickName")), "sn", String.valueOf(m.get("sn"))));
        }
        data.put("machineList", machines);
        data.put("payTypeList", call.state.list("payTypes"));
        List<Map<String, Object>> merchants = new ArrayList<>();
        if (group) for (Map<String, Object> m : merchants(call)) merchants.add(Map.of("id", num(m, "id"), "nickName", m.get("nickName")));
        data.put("merchantList", merchants);
        return Reply.ok(data);
    }

    static Set<Integer> ids(String csv) {
        Set<Integer> out = new HashSet<>();
        for (String part : csv.split(",")) if (!part.trim().isEmpty()) out.add(Integer.parseInt(part.trim()));
        return out;
    }

    static String machineTypeName(Call call, int id) {
        for (Map<String, Object> m : call.state.list("machineTypes")) if (num(m, "type") == id) return (String) m.get("name");
        return "";
    }

    /**
     * Trades matching every filter given (comma-separated ids; empty = any), in the pay-time range, newest first, or
     * in the order lastTradeId names when the sort screen sends one (0/1 amount up/down, 2/3 time up/down); paged,
     * with the matches' total amount and count as expandData.
     */
    static Reply tradeList(Call call, boolean group) {
        String start = call.param("startPayDateTime");
        String end = call.param("endPayDateTime");
        if (!start.isEmpty() && !end.isEmpty() && end.compareTo(start) < 0) return Reply.fail(6, "结束日期不能大于起始日期");
        Set<Integer> stores;
        Set<Integer> productTypes;
        Set<Integer> handleTypes;
        Set<Integer> statuses;
        Set<Integer> machineTypes;
        Set<Integer> payTypes;
        Set<Integer> merchantIds;
        Set<Integer> machineIds;
        try {
            stores = ids(call.param("storeIds"));
            if (stores.isEmpty() && !call.param("storeId").isEmpty()) stores = ids(call.param("storeId"));
            productTypes = ids(call.param("productType"));
            handleTypes = ids(call.param("handleType"));
            statuses = ids(call.param("status"));
            machineTypes = ids(call.param("machineTypes"));
            payTypes = ids(call.param("payTypes"));
            merchantIds = ids(call.param("merchantIds"));
            machineIds = ids(call.param("machineIds"));
        } catch (NumberFormatException e) {
            return Reply.fail(8, "筛选条件有误");
        }
        Set<String> machineNames = new HashSet<>();
        for (int id : machineTypes) machineNames.add(machineTypeName(call, id));
        Set<Object> machineSns = new HashSet<>();
        for (Map<String, Object> m : call.state.list("machines")) if (machineIds.contains(num(m, "id"))) machineSns.add(m.get("sn"));
        List<Map<String, Object>> out = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> t : allTrades(call, group)) {
            String at = (String) t.get("payDateTime");
            if (!start.isEmpty() && at.compareTo(start) < 0 || !end.isEmpty() && at.compareTo(end) > 0) continue;
            if (!group && !stores.isEmpty() && !stores.contains(num(t, "storeId"))) continue;
            if (group && !merchantIds.isEmpty() && !merchantIds.contains(num(t, "merchantId"))) continue;
            if (!productTypes.isEmpty() && !productTypes.contains(num(t, "productType"))) continue;
            if (!payTypes.isEmpty() && !payTypes.contains(num(t, "productType"))) continue;
            if (!handleTypes.isEmpty() && !handleTypes.contains(num(t, "handleType"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(num(t, "status"))) continue;
            if (!machineNames.isEmpty() && !machineNames.contains(t.get("machineTypeName"))) continue;
            if (!machineIds.isEmpty() && !machineSns.contains(t.get("machineSn"))) continue;
            out.add(t);
            total += signed(t);
        }
        int order = call.intParam("lastTradeId", 3);
        Comparator<Map<String, Object>> by = order < 2
                ? Comparator.comparing(DataEndpoints::amount)
                : Comparator.comparing((Map<String, Object> t) -> (String) t.get("payDateTime"));
        out.sort(order == 0 || order == 2 ? by : by.reversed());
        Map<String, Object> expand = new LinkedHashMap<>();
        expand.put("totalAmount", round(total));
        expand.put("totalNum", out.size());
        return Reply.ok(page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 10))).expand(expand);
    }

    // ---- one trade -----------------------------------------------------------------------------------------------

    static Map<String, Object> trade(Call call, String sn) {
        for (Map<String, Object> t : allTrades(call, true)) if (sn.equals(t.get("sn"))) return t;
        return null;
    }

    static Reply tradeInfo(Call call) {
        if (call.param("tradeSn").isEmpty()) return Reply.fail(9, "交易单号不能为空");
        Map<String, Object> t = trade(call, call.param("tradeSn"));
        if (t == null) t = preAuthStep(call, call.param("tradeSn"));
        // The group's screens send no store: they may see every merchant's trades of the group.
        boolean group = call.param("storeId").isEmpty();
        if (t == null || !group && num(t, "merchantId") != merchantId(call)) return Reply.fail(10, "交易不存在");
        int store = call.intParam("storeId", -1);
        boolean known = !call.state.storeName(store).isEmpty();
        // A store id the app sends that is one of the merchant's stores limits what it may see.
        if (known && store != num(t, "storeId")) {
            return Reply.fail(11, "无权查看该门店的交易");
        }
        Map<String, Object> d = new LinkedHashMap<>(t);
        double refunded = 0;
        List<Map<String, Object>> refunds = new ArrayList<>();
        for (Map<String, Object> r : allTrades(call, group)) {
            if (!t.get("sn").equals(r.get("tradeSn")) || !ReceiptEndpoints.isRefund(r)) continue;
            refunded += amount(r);
            refunds.add(r);
        }
        d.put("refundAmount", round(refunded));
        d.put("refundableAmount", round(amount(t) - refunded));
        d.put("isRefund", amount(t) - refunded > 0 && num(t, "handleType") == 0 ? 1 : 0);
        d.put("realAmount", amount(t));
        d.put("totalFee", amount(t));
        d.put("merchantSn", call.state.object("merchant").get("merchantSn"));
        d.put("orderSn", "O" + t.get("sn"));
        d.put("refundList", refunds);
        // A refund names the trade it refunds, which its detail opens.
        if (ReceiptEndpoints.isRefund(t)) d.put("refundSn", t.get("tradeSn"));
        settlement(call, d, merchantInfo(call, num(t, "merchantId")));
        return Reply.ok(d);
    }

    /** The merchant's information: the current one's, or another group merchant's (merchantData). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> merchantInfo(Call call, int merchantId) {
        Map<String, Object> other = stash(call).get(String.valueOf(merchantId));
        return other == null ? call.state.object("merchantInfo") : (Map<String, Object>) other.get("merchantInfo");
    }

    /**
     * A successful trade's settlement by the type in force when it was paid, as the settlement records
     * (WalletEndpoints.settleTypeAt, settleTime, settleStatus, fees): its time and status, the fee (feeRatio in
     * percent), the withdrawal fee under D0 and the amount settled less both.
     */
    static void settlement(Call call, Map<String, Object> d, Map<String, Object> merchantInfo) {
        int type = WalletEndpoints.settleTypeAt(call, merchantInfo, (String) d.get("payDateTime"));
        d.put("settleType", type);
        d.put("settleTypeShowName", WalletEndpoints.settleTypeName(type));
        if (num(d, "status") != 1) return;
        String date = WalletEndpoints.settleTime(type, (String) d.get("payDateTime"));
        int status = WalletEndpoints.settleStatus(date);
        d.put("settleDate", date);
        d.put("settleStatus", status);
        d.put("settleStatusShowName", status == 2 ? "已结算" : "待结算");
        double[] fees = WalletEndpoints.fees(call, type, amount(d));
        d.put("feeRatio", round(((Number) call.state.object("drawCashConfig").get("settleFeeRate")).doubleValue() * 100));
        d.put("fee", fees[0]);
        d.put("drawCashFee", fees[1]);
        d.put("realAmount", round(amount(d) - fees[0] - fees[1]));
    }

    /** A pre-authorisation step by its sn: the step on its trade (amount, time, kind). */
    static Map<String, Object> preAuthStep(Call call, String sn) {
        for (Map<String, Object> p : call.state.list("preAuthTrades")) {
            if (!sn.equals(p.get("sn"))) continue;
            Map<String, Object> t = trade(call, (String) p.get("tradeSn"));
            if (t == null) return null;
            Map<String, Object> step = new LinkedHashMap<>(t);
            step.putAll(p);
            step.put("payDateTime", call.state.payDate(p) + " " + p.get("time"));
            return step;
        }
        return null;
    }

    /** Sends the trade's receipt (any the group's screens show) to its store's printer: recorded in the state's "prints". */
    static Reply tradePrint(Call call) {
        Map<String, Object> t = trade(call, call.param("tradeSn"));
        if (t == null) return Reply.fail(10, "交易不存在");
        List<Map<String, Object>> prints = call.state.list("prints");
        prints.add(new LinkedHashMap<>(Map.of("tradeSn", t.get("sn"), "storeId", t.get("storeId"))));
        long times = prints.stream().filter(p -> t.get("sn").equals(p.get("tradeSn"))).count();
        // The app shows rtnInfo on success: say where the receipt went and how often it was printed.
        return Reply.ok(null, "小票已发送至" + t.get("storeName") + "打印机(第" + times + "次)");
    }

    /** The pre-authorisation steps recorded against a trade, newest first. */
    static Reply preAuthTrades(Call call) {
        Map<String, Object> t = trade(call, call.param("tradeSn"));
        if (t == null) return Reply.fail(10, "交易不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : call.state.list("preAuthTrades")) {
            if (!t.get("sn").equals(p.get("tradeSn"))) continue;
            Map<String, Object> row = new LinkedHashMap<>(p);
            row.put("payDateTime", call.state.payDate(p) + " " + p.get("time"));
            row.put("productTypeIcon", t.get("productTypeIcon"));
            out.add(row);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("payDateTime")).reversed());
        return Reply.ok(out);
    }

    // ---- merchants -----------------------------------------------------------------------------------------------

    static List<Map<String, Object>> merchants(Call call) {
        return call.state.list("merchants");
    }

    static Reply merchantChoices(Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : merchants(call)) {
            out.add(Map.of("id", num(m, "id"), "nickName", m.get("nickName"), "isSelect", num(m, "id") == merchantId(call)));
        }
        return Reply.ok(out);
    }

    /** The group's merchants with today's totals. */
    static Reply groupMerchants(Call call) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : merchants(call)) {
            double total = 0;
            int count = 0;
            for (Map<String, Object> t : allTrades(call, true)) {
                if (num(t, "merchantId") != num(m, "id") || !day(t).equals(today.toString()) || !Endpoints.succeeded(t)) continue;
                total += signed(t);
                if (!ReceiptEndpoints.isRefund(t)) count++;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", num(m, "id"));
            row.put("merchantName", m.get("nickName"));
            row.put("address", m.get("address"));
            row.put("totalAmount", round(total));
            row.put("totalNum", count);
            row.put("customerNum", count);
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** Makes another of the account's merchants current: its merchant record, stores and trades swap in. */
    @SuppressWarnings("unchecked")
    static Reply changeMerchant(Call call) {
        int id = call.intParam("merchantId", -1);
        if (id == merchantId(call)) return Reply.ok(null);
        Map<String, Object> next = stash(call).get(String.valueOf(id));
        if (next == null) return Reply.fail(12, "商户不存在或无权切换");
        Map<String, Object> current = new LinkedHashMap<>();
        current.put("merchant", new LinkedHashMap<>(call.state.object("merchant")));
        current.put("stores", new ArrayList<>(call.state.list("stores")));
        current.put("trades", new ArrayList<>(call.state.list("trades")));
        current.put("merchantInfo", new LinkedHashMap<>(call.state.object("merchantInfo")));
        stash(call).remove(String.valueOf(id));
        stash(call).put(String.valueOf(merchantId(call)), current);
        call.state.object("merchant").clear();
        call.state.object("merchant").putAll((Map<String, Object>) next.get("merchant"));
        call.state.list("stores").clear();
        call.state.list("stores").addAll((List<Map<String, Object>>) next.get("stores"));
        call.state.list("trades").clear();
        call.state.list("trades").addAll((List<Map<String, Object>>) next.get("trades"));
        call.state.object("merchantInfo").clear();
        call.state.object("merchantInfo").putAll((Map<String, Object>) next.get("merchantInfo"));
        return Reply.ok(null);
    }
}
