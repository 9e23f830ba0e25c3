/* Stand-in for MVPArms (me.jessyan:arms, not served): builds the Retrofit services (Gson, RxJava2) on an OkHttp
 * client whose RequestInterceptor runs the app's ApiInterceptor and follows the UrlProvider's base URL. */
package com.jess.arms.integration;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiInterceptor;
import app.net.UrlProvider;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final UrlProvider mUrlProvider;
    private final ApiInterceptor mHandler;
    private final Gson mGson;
    /**
     * A plain map that never evicts, whereas MVPArms keeps services in a Cache built by its
     * Cache.Factory.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(UrlProvider urlProvider, ApiInterceptor handler, Gson gson) {
        this.mUrlProvider = urlProvider;
        this.mHandler = handler;
        this.mGson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = retrofit().create(service);
            mServices.put(service, instance);
        }
        return (T) instance;
    }

    /** Built on first use, on the base URL the UrlProvider gives then; each request follows the current one. */
    private Retrofit retrofit() {
        if (mRetrofit == null) {
            HttpUrl baseUrl = mUrlProvider.getUrl();
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            RetrofitUrlManager.getInstance().with(client);
            client.addInterceptor(new RequestInterceptor(mHandler, mUrlProvider, baseUrl));
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }
}
