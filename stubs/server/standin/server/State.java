/* Stand-in for the merchant server: its in-memory state, seeded from a small JSON file. */
package standin.server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {
    /** The seed data: merchant, accounts, stores, banners, system data … as JSON objects and lists. */
    final Map<String, Object> data;
    /** The server answering from this state: its image host serves the pictures the state names. */
    MerchantServer server;
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(Map<String, Object> data) {
        this.data = data;
    }

    /** The seed file, with the top-level entries of any seed-*.json beside it (one per feature area). */
    public static State load(Path seed) throws IOException {
        Map<String, Object> data = read(seed);
        try (java.util.stream.Stream<Path> more = Files.list(seed.getParent())) {
            for (Path part : (Iterable<Path>) more.sorted()::iterator) {
                if (part.getFileName().toString().matches("seed-.+\\.json")) data.putAll(read(part));
            }
        }
        earlierThanNow(data);
        return new State(data);
    }

    /**
     * Seed entries of today (daysAgo 0) give a clock time; where one is later than the moment the server starts, all
     * of today's times are drawn in towards midnight, in their order, so that none is after now.
     */
    private static void earlierThanNow(Map<String, Object> data) {
        List<Map<String, Object>> today = new ArrayList<>();
        ofToday(data, today);
        long now = java.time.LocalTime.now().toSecondOfDay(), latest = 0;
        for (Map<String, Object> entry : today) latest = Math.max(latest, secondOfDay(entry));
        if (latest <= now) return;
        for (Map<String, Object> entry : today) {
            entry.put("time", java.time.LocalTime.ofSecondOfDay(secondOfDay(entry) * now / latest).format(CLOCK));
        }
    }

    private static final java.time.format.DateTimeFormatter CLOCK = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss");

    private static long secondOfDay(Map<String, Object> entry) {
        return java.time.LocalTime.parse((String) entry.get("time")).toSecondOfDay();
    }

    @SuppressWarnings("unchecked")
    private static void ofToday(Object node, List<Map<String, Object>> today) {
        if (node instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) node;
            Object days = map.get("daysAgo");
            if (days instanceof Number && ((Number) days).intValue() == 0 && map.get("time") instanceof String) today.add(map);
            for (Object value : map.values()) ofToday(value, today);
        } else if (node instanceof List) {
            for (Object value : (List<Object>) node) ofToday(value, today);
        }
    }

    private static Map<String, Object> read(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return MerchantServer.GSON.fromJson(in, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        }
    }

    /** Signs the account in as a login would, returning its token (a returning user's saved session). */
    public String signInAs(String mobile) {
        return signIn(account(mobile));
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> object(String name) {
        return (Map<String, Object>) data.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Publishes a new app version; a compulsory one makes the server refuse older clients with code 51. */
    public void releaseVersion(String number, boolean compulsory) {
        object("version").put("number", number);
        object("version").put("bCompel", compulsory);
    }

    public Map<String, Object> account(String mobile) {
        for (Map<String, Object> user : list("accounts")) if (mobile.equals(user.get("mobile"))) return user;
        return null;
    }

    private final Map<String, Map<String, Object>> carrierTokens = new HashMap<>();

    /** A one-click login token the carrier issues for this phone number (handed to the device by a test). */
    public String carrierToken(String mobile) {
        String token = UUID.randomUUID().toString();
        carrierTokens.put(token, account(mobile));
        return token;
    }

    Map<String, Object> accountOfCarrierToken(String token) {
        return carrierTokens.remove(token);
    }

    String storeName(int storeId) {
        for (Map<String, Object> store : list("stores")) {
            if (((Number) store.get("id")).intValue() == storeId) return (String) store.get("name");
        }
        return "";
    }

    /** Seed trades say how many days ago they were paid; the date is today's less that. */
    String payDate(Map<String, Object> trade) {
        return java.time.LocalDate.now().minusDays(((Number) trade.get("daysAgo")).longValue()).toString();
    }

    String signIn(Map<String, Object> account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    void signOut(String token) {
        tokens.remove(token);
    }

    public Map<String, Object> userOfToken(String token) {
        return tokens.get(token);
    }

    /** A new six-digit code "sent" to the phone; a test reads it as the user reads the text message. */
    String sendSmsCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(type + ":" + mobile, code);
        return code;
    }

    public String lastSmsCode(String mobile, String type) {
        return smsCodes.get(type + ":" + mobile);
    }

    /** A code is good once. */
    boolean useSmsCode(String mobile, String type, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.remove(type + ":" + mobile));
    }
}
