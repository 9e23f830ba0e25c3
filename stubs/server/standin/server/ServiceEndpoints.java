/* Stand-in for the merchant server: the endpoints of the notices, feedback, service, web, update, about and invite. */
package standin.server;

final class ServiceEndpoints {
    private ServiceEndpoints() {
    }

    static void register(MerchantServer server) {
    }
}
