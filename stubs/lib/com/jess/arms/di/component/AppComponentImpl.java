/* Stand-in for MVPArms (me.jessyan:arms, not served): the hand-written AppComponent, one instance of each
 * singleton, built from the GlobalConfigModule. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final Cache.Factory mCacheFactory;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = new AppManager();
        this.mGson = new Gson();
        this.mRepositoryManager = new RepositoryManager(config.provideBaseUrl(), config.provideGlobalHttpHandler(), mGson);
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();
        // Always Glide here, whatever the ConfigModules set; MVPArms takes the strategy from
        // GlobalConfigModule.
        this.mImageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        this.mCacheFactory = new Cache.Factory() {
            @Override
            public <K, V> Cache<K, V> build(CacheType type) {
                // Sized by type.getMaxSize() alone; MVPArms sizes it with
                // CacheType.calculateCacheSize from the device's memory.
                return new LruCache<>(type.getMaxSize());
            }
        };
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return mCacheFactory;
    }
}
