/* Stand-in for the merchant server: the endpoints of the stores, staff, roles and terminals. */
package standin.server;

final class StoreEndpoints {
    private StoreEndpoints() {
    }

    static void register(MerchantServer server) {
    }
}
