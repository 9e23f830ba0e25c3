/* Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served): named domains; a request that
 * carries the header "Domain-Name: <name>" is sent to that domain's host instead of the Retrofit base URL. */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    public HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    /** Adds the interceptor that applies the domains to the client's requests. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = fetchDomain(domainName);
        if (domain == null) {
            return newRequest.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder newUrl = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port());
        String prefix = domain.encodedPath();
        if (!"/".equals(prefix)) {
            String trimmed = prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix;
            newUrl.encodedPath(trimmed + url.encodedPath());
        }
        return newRequest.url(newUrl.build()).build();
    }
}
