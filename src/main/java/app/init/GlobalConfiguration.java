/*
 * Configures MVPArms at startup. The base URL comes from a lambda that parses the domain stored in
 * UserEntity, SignInterceptor is installed as the global HTTP handler, and NetworkErrorListener
 * receives the response errors.
 */
package app.init;

import android.content.Context;

import com.belrorio.dzb.app.base.UserEntity;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * The app's MVPArms configuration, named in the manifest: requests go to the API domain the user's settings hold
 * (UserEntity), signed and encrypted by SignInterceptor; errors reach NetworkErrorListener.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(() -> HttpUrl.parse(UserEntity.getAppDomain()))
                .globalHttpHandler(new SignInterceptor(context))
                .responseErrorListener(new NetworkErrorListener());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // MessageHandlerInitializer is added to the list that MVPArms runs with the Application's
        // lifecycle events.
        lifecycles.add(new MessageHandlerInitializer());
    }
}
