/* Stand-in for the merchant server: one decrypted, sign-checked request. */
package standin.server;

import java.util.Map;

final class Call {
    final String path;
    final Map<String, String> params;
    final State state;

    Call(String path, Map<String, String> params, State state) {
        this.path = path;
        this.params = params;
        this.state = state;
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
