/* Stand-in for MVPArms (me.jessyan:arms, not served): the OkHttp interceptor of the app's Retrofit client. It
 * hands each request to the app's ApiInterceptor, points it at the UrlProvider's current base URL, proceeds, and
 * hands the response with its body text back to the ApiInterceptor. */
package com.jess.arms.http.log;

import com.jess.arms.utils.CharacterHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import app.net.ApiInterceptor;
import app.net.UrlProvider;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    private static final Pattern URL_ENCODED = Pattern.compile("%[0-9a-fA-F]{2}");

    private final ApiInterceptor mHandler;
    private final UrlProvider mUrlProvider;
    private final HttpUrl mRetrofitBaseUrl;

    /** retrofitBaseUrl is the base the Retrofit instance was built on; requests under it move to the current base. */
    public RequestInterceptor(ApiInterceptor handler, UrlProvider urlProvider, HttpUrl retrofitBaseUrl) {
        this.mHandler = handler;
        this.mUrlProvider = urlProvider;
        this.mRetrofitBaseUrl = retrofitBaseUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.handleRequest(chain, request);
        }
        // Rewriting the base URL is this stub's own step, and nothing is logged; MVPArms'
        // RequestInterceptor leaves the URL unchanged and can print the request and the response.
        request = pointAtCurrentBase(request);
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        return mHandler.handleResponse(readBody(response), chain, response);
    }

    private Request pointAtCurrentBase(Request request) {
        HttpUrl current = mUrlProvider.getUrl();
        String url = request.url().toString();
        String from = mRetrofitBaseUrl.toString();
        if (current == null || !url.startsWith(from)) {
            return request;
        }
        String to = current.toString();
        if (!to.endsWith("/")) {
            to = to + "/";
        }
        return request.newBuilder().url(to + url.substring(from.length())).build();
    }

    /** The body text, read without consuming the body; null when there is no body. */
    private static String readBody(Response response) throws IOException {
        // Reads a body of any type as text, whereas MVPArms reads only text-like (parseable)
        // content types and passes null for the rest.
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer().clone();
        return buffer.readString(charsetOf(body.contentType()));
    }

    /** The request body as text (URL-decoded when it is URL-encoded, pretty-printed when it is JSON);
     * CharacterHandler's empty marker when there is no body or it is empty. */
    public static String parseParams(Request request) throws UnsupportedEncodingException {
        RequestBody body = request.body();
        if (body == null) {
            return CharacterHandler.jsonFormat("");
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Charset charset = charsetOf(body.contentType());
        String text = buffer.readString(charset);
        if (URL_ENCODED.matcher(text).find()) {
            text = URLDecoder.decode(text, charset.name());
        }
        return CharacterHandler.jsonFormat(text);
    }

    /** Whether the media type is JSON (its subtype names json); false for null. */
    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    private static Charset charsetOf(MediaType contentType) {
        Charset charset = contentType == null ? null : contentType.charset(StandardCharsets.UTF_8);
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }
}
