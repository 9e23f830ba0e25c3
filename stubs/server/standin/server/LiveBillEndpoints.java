/* Stand-in for the merchant server: the endpoints of the live bill screen and settings. */
package standin.server;

final class LiveBillEndpoints {
    private LiveBillEndpoints() {
    }

    static void register(MerchantServer server) {
    }
}
