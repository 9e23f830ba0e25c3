/* Stand-in for the merchant server: the endpoints of the collecting money, refunds and payment bills. */
package standin.server;

final class ReceiptEndpoints {
    private ReceiptEndpoints() {
    }

    static void register(MerchantServer server) {
    }
}
