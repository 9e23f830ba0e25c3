/* Stand-in for the merchant server: the customer's side of a payment (a test or the start run pays this way). */
package standin.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReceiptPayments {
    private ReceiptPayments() {
    }

    /** The customer pays the QR a receipt screen shows (its URL): the pending trade turns paid. False when none waits. */
    public static synchronized boolean payQr(State state, String qrUrl, boolean wechat) {
        for (Iterator<Map<String, Object>> it = state.list("pendingTrades").iterator(); it.hasNext(); ) {
            Map<String, Object> trade = it.next();
            if (qrUrl.equals(trade.get("qrUrl"))) {
                it.remove();
                trade.remove("createTime");
                trade.remove("qrUrl");
                ReceiptEndpoints.recordPaid(state, trade, wechat ? ReceiptEndpoints.WECHAT : ReceiptEndpoints.ALIPAY);
                return true;
            }
        }
        return false;
    }

    /**
     * A customer pays a payment bill (by its sn) with the payer information it asks for: records the trade and the
     * bill's payment. Returns null when paid, else why it was refused (closed, past its cut-off, wrong amount).
     */
    public static synchronized String payBill(State state, String billSn, String amount, Map<String, String> fills) {
        Map<String, Object> bill = ReceiptEndpoints.bill(state, billSn);
        if (bill == null) return "收款单不存在";
        int status = ReceiptEndpoints.billStatus(bill);
        if (status != 1) return "收款单" + ReceiptEndpoints.billStatusName(status);
        BigDecimal money = ReceiptEndpoints.amount(amount);
        if (money == null) return "金额不正确";
        if (((Number) bill.get("billType")).intValue() == 0
                && money.compareTo(BigDecimal.valueOf(((Number) bill.get("singleAmount")).doubleValue())) != 0) {
            return "金额与收款单不符";
        }
        Map<String, Object> trade = new LinkedHashMap<>();
        trade.put("sn", ReceiptEndpoints.serial("T"));
        trade.put("storeId", bill.get("storeId"));
        trade.put("amount", money.doubleValue());
        trade.put("memo", bill.get("billName"));
        trade.put("machineTypeName", "收款单");
        ReceiptEndpoints.recordPaid(state, trade, ReceiptEndpoints.WECHAT);
        List<Map<String, Object>> infos = state.list("paymentBillInfos");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", ReceiptEndpoints.nextId(infos, 0));
        info.put("billId", bill.get("id"));
        info.put("tradeSn", trade.get("sn"));
        info.put("paymentAmount", money.doubleValue());
        info.put("productTypeName", trade.get("productTypeName"));
        info.put("payDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        info.put("customerOpenId", "o" + Integer.toHexString(fills.hashCode()));
        info.put("memo", "");
        List<Map<String, Object>> expand = new java.util.ArrayList<>();
        fills.forEach((title, value) -> {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("intoTitle", title);
            f.put("fillInData", value);
            expand.add(f);
        });
        info.put("fillInExpandList", expand);
        infos.add(info);
        return null;
    }

    /** The QR URLs of the receipts waiting for the customer to pay, oldest first (what the customer's phone scans). */
    public static synchronized List<String> waitingQrs(State state) {
        List<String> out = new java.util.ArrayList<>();
        for (Map<String, Object> trade : state.list("pendingTrades")) out.add((String) trade.get("qrUrl"));
        return out;
    }

    /** The merchant's latest trade as the server holds it (amount, storeId, memo, refundAmount …). */
    public static synchronized Map<String, Object> lastTrade(State state) {
        List<Map<String, Object>> trades = state.list("trades");
        return new LinkedHashMap<>(trades.get(trades.size() - 1));
    }

    /** One trade as the server holds it, by its sn, or null. */
    public static synchronized Map<String, Object> trade(State state, String sn) {
        Map<String, Object> trade = ReceiptEndpoints.tradeBySn(state, sn);
        return trade == null ? null : new LinkedHashMap<>(trade);
    }

    /** The payment bills as the server holds them, oldest first. */
    public static synchronized List<Map<String, Object>> bills(State state) {
        return new java.util.ArrayList<>(state.list("paymentBills"));
    }
}
