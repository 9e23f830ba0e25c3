/*
 * Stand-in for the merchant server's MQTT side (the real server pushes each payment and refund to the merchant's app
 * through its broker). When a trade turns paid, or a refund is made, it publishes it on the merchant's topic
 * AppTrade/app/<merchantSn> and on its store's AppTrade/app/<merchantSn>/<storeId>, as the live bill screen's client
 * (ImmerseMqttClient) reads it: the trade as the live bill list gives it (a refund's amount negative), with
 * messageType 1. It keeps what the app sends back on AppTrade/server/...: messageType 3 (the app is online) and 4 (a
 * payment acknowledged, by its sn). Uses the served Paho client on the broker a test or the start run names
 * (MerchantServer.pushVia).
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class LiveBillPush {
    private static final Map<State, MqttClient> CLIENTS = Collections.synchronizedMap(new WeakHashMap<>());

    private LiveBillPush() {
    }

    /** Connects the server to the broker (tcp://host:port) and listens to what the apps send back. */
    static void connect(State state, String broker) throws MqttException {
        MqttClient client = new MqttClient(broker, "merchant-server-" + UUID.randomUUID(), new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        client.connect(options);
        client.subscribe("AppTrade/server/#", 1, (topic, message) -> received(state, topic, message));
        close(CLIENTS.put(state, client));
    }

    static void close(State state) {
        close(CLIENTS.remove(state));
    }

    private static void close(MqttClient client) {
        if (client == null) return;
        try {
            if (client.isConnected()) client.disconnect();
            client.close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /** The app's acknowledgements (4) and online messages (3), kept in the state's "pushAcks" and "pushOnline". */
    @SuppressWarnings("unchecked")
    private static void received(State state, String topic, MqttMessage message) {
        Map<String, Object> sent = MerchantServer.GSON.fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), Map.class);
        Object type = sent == null ? null : sent.get("messageType");
        if (!(type instanceof Number)) return;
        List<Map<String, Object>> kept = state.list(((Number) type).intValue() == 4 ? "pushAcks" : "pushOnline");
        sent.put("topic", topic);
        synchronized (kept) {
            kept.add(sent);
        }
    }

    /** A trade turned paid, or a refund made: it goes to the merchant's and its store's topics (when a broker is set). */
    static void push(State state, Map<String, Object> trade) {
        MqttClient client = CLIENTS.get(state);
        if (client == null) return;
        int store = ((Number) trade.get("storeId")).intValue();
        Map<String, Object> payment = new LinkedHashMap<>(trade);
        payment.put("storeName", state.storeName(store));
        payment.put("payDateTime", state.payDate(trade) + " " + trade.get("time"));
        payment.put("amount", DataEndpoints.signed(trade));
        payment.put("productTypeIcon", state.server.payIcon(trade.get("productType")));
        payment.put("messageType", 1);
        byte[] payload = MerchantServer.GSON.toJson(payment).getBytes(StandardCharsets.UTF_8);
        String topic = "AppTrade/app/" + state.object("merchant").get("merchantSn");
        try {
            client.publish(topic, payload, 1, false);
            client.publish(topic + "/" + store, payload, 1, false);
        } catch (MqttException e) {
            // The trade stays paid; only its push is lost, as when the real broker is down.
            e.printStackTrace();
        }
    }

    /** A customer pays one of the merchant's stores (its counter QR) by WeChat or Alipay: the trade, paid now. */
    static Map<String, Object> pay(State state, int storeId, double amount, boolean wechat) {
        Map<String, Object> trade = new LinkedHashMap<>();
        synchronized (ReceiptPayments.class) {
            trade.put("sn", ReceiptEndpoints.serial("T"));
            trade.put("storeId", storeId);
            trade.put("amount", amount);
            trade.put("memo", "");
            trade.put("machineTypeName", "扫码盒");
            ReceiptEndpoints.recordPaid(state, trade, wechat ? ReceiptEndpoints.WECHAT : ReceiptEndpoints.ALIPAY);
        }
        return new LinkedHashMap<>(trade);
    }
}
