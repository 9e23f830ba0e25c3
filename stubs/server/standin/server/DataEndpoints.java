/* Stand-in for the merchant server: the endpoints of the data and statistics screens. */
package standin.server;

final class DataEndpoints {
    private DataEndpoints() {
    }

    static void register(MerchantServer server) {
    }
}
