/* Stand-in for the merchant server: the endpoints of the login and account screens, merchant information. */
package standin.server;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(MerchantServer server) {
    }
}
