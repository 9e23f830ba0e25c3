/*
 * Supplies an HttpUrl each time getUrl is called.
 */
package app.net;

import okhttp3.HttpUrl;

public interface UrlProvider {
    HttpUrl getUrl();
}
