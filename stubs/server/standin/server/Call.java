/* Stand-in for the merchant server: one decrypted, sign-checked request. */
package standin.server;

import java.util.List;
import java.util.Map;

final class Call {
    final String path;
    final Map<String, String> params;
    final State state;

    /** Addresses of the files an upload carried (empty for other calls). */
    final List<String> uploads;

    Call(String path, Map<String, String> params, State state) {
        this(path, params, state, List.of());
    }

    Call(String path, Map<String, String> params, State state, List<String> uploads) {
        this.path = path;
        this.params = params;
        this.state = state;
        this.uploads = uploads;
    }

    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The account of the token sent, or null. */
    Map<String, Object> user() {
        return state.userOfToken(param("token"));
    }
}
