/* Stand-in for the merchant server: what tests read of the wallet area's state (withdrawals, cards, addresses). */
package standin.server;

import java.util.List;
import java.util.Map;

public final class WalletState {
    private WalletState() {
    }

    /** One of the state's lists ("withdrawals", "bankChanges", "addresses", …), live. */
    public static List<Map<String, Object>> list(State state, String name) {
        return state.list(name);
    }

    /** One of the state's objects ("settlementCard", "drawCashConfig", …), live. */
    public static Map<String, Object> object(State state, String name) {
        return state.object(name);
    }
}
