/* Stand-in for MVPArms (me.jessyan:arms, not served): the app-wide singletons the screens' components depend on.
 * AppComponentImpl is the implementation AppDelegate builds. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lacks MVPArms' okHttpClient(), extras() and cacheFile() singletons.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    Cache.Factory cacheFactory();
}
