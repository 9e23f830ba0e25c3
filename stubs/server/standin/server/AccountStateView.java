/* Stand-in for the merchant server: a read of its state for the account area's tests (what a server's database shows). */
package standin.server;

import java.util.List;
import java.util.Map;

public final class AccountStateView {
    private AccountStateView() {
    }

    public static List<Map<String, Object>> list(State state, String name) {
        return state.list(name);
    }

    public static Map<String, Object> account(State state, String mobile) {
        return state.account(mobile);
    }

    public static Map<String, Object> object(State state, String name) {
        return state.object(name);
    }
}
