/* Stand-in for the merchant server: the endpoints of the wallet, withdrawals, bank card, settlement and addresses. */
package standin.server;

final class WalletEndpoints {
    private WalletEndpoints() {
    }

    static void register(MerchantServer server) {
    }
}
