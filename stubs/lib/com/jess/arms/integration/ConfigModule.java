/* Stand-in for MVPArms (me.jessyan:arms, not served): the app's configuration, declared in the manifest as
 * <meta-data android:name="<class name>" android:value="ConfigModule"/> and found by AppDelegate. */
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * Lacks MVPArms' injectActivityLifecycle and injectFragmentLifecycle hooks.
 */
public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);
}
