/*
 * Lets one implementation rewrite each outgoing request and then inspect or replace each response,
 * which is handed over with its body text.
 */
package app.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hooks for handling the request and response of an OkHttp interceptor chain
 */
public interface ApiInterceptor {
    /**
     * Handle request data and return a new one
     */
    Request handleRequest(
            Interceptor.Chain chain, Request request);

    Response handleResponse(String bodyString,
                            Interceptor.Chain chain, Response
                                    response);
}
