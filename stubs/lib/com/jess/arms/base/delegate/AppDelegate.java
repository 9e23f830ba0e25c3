/* Stand-in for MVPArms (me.jessyan:arms, not served): the application's delegate. It finds the ConfigModules named
 * in the manifest (<meta-data android:name="<class name>" android:value="ConfigModule"/> in <application>),
 * collects the AppLifecycles they inject, builds the AppComponent from their options, and keeps activities and
 * fragments joined to it: the AppManager's stack and current activity, IActivity/IFragment set-up and EventBus
 * registration, and the RxLifecycle events of ActivityLifecycleable/FragmentLifecycleable views. */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.Preconditions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AppDelegate implements App, AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;
    private Application mApplication;
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    public AppDelegate(Context context) {
        this.mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            // Only injectAppLifecycle is called; MVPArms' AppDelegate also collects each
            // ConfigModule's activity and fragment lifecycle callbacks, which this stub never asks
            // for.
            module.injectAppLifecycle(context, mAppLifecycles);
        }
    }

    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if (MODULE_VALUE.equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to find or create the ConfigModules", e);
        }
        return modules;
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        this.mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        // Built by hand from the options the ConfigModules set, where MVPArms builds its
        // AppComponent with Dagger.
        this.mAppComponent = new AppComponentImpl(application, builder.build());
        this.mActivityLifecycle = new ActivityLifecycle(mAppComponent);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        this.mActivityLifecycle = null;
        this.mAppComponent = null;
        this.mApplication = null;
    }

    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent,
                "%s == null, first call %s#onCreate(Application)", AppComponent.class.getName(), getClass().getName());
    }

    private static boolean usesEventBus(Object view) {
        return (view instanceof IActivity && ((IActivity) view).useEventBus())
                || (view instanceof IFragment && ((IFragment) view).useEventBus());
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    private static void emit(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleable) {
            ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }

    private static final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        private final AppComponent mAppComponent;
        private final FragmentLifecycle mFragmentLifecycle;

        ActivityLifecycle(AppComponent appComponent) {
            this.mAppComponent = appComponent;
            this.mFragmentLifecycle = new FragmentLifecycle(appComponent);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mAppComponent.appManager().addActivity(activity);
            emit(activity, ActivityEvent.CREATE);
            if (usesEventBus(activity)) {
                // Always the org.simple EventBus; MVPArms uses greenrobot's EventBus instead when
                // that library is the one present.
                EventBus.getDefault().register(activity);
            }
            if (activity instanceof IActivity) {
                ((IActivity) activity).setupActivityComponent(mAppComponent);
            }
            // Every FragmentActivity gets the fragment callbacks here; MVPArms registers them only
            // when the activity's useFragment() returns true, and this IActivity has no such
            // method.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            emit(activity, ActivityEvent.START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAppComponent.appManager().setCurrentActivity(activity);
            emit(activity, ActivityEvent.RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            emit(activity, ActivityEvent.PAUSE);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (mAppComponent.appManager().getCurrentActivity() == activity) {
                mAppComponent.appManager().setCurrentActivity(null);
            }
            emit(activity, ActivityEvent.STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mAppComponent.appManager().removeActivity(activity);
            emit(activity, ActivityEvent.DESTROY);
            if (usesEventBus(activity)) {
                EventBus.getDefault().unregister(activity);
            }
        }
    }

    private static final class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
        private final AppComponent mAppComponent;

        FragmentLifecycle(AppComponent appComponent) {
            this.mAppComponent = appComponent;
        }

        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            emit(f, FragmentEvent.ATTACH);
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            emit(f, FragmentEvent.CREATE);
            if (usesEventBus(f)) {
                EventBus.getDefault().register(f);
            }
            if (f instanceof IFragment) {
                ((IFragment) f).setupFragmentComponent(mAppComponent);
            }
        }

        private final java.util.Map<Fragment, butterknife.Unbinder> unbinders = new java.util.WeakHashMap<>();

        /** As MVPArms' fragment delegate does: the view the fragment made is bound to its *_ViewBinding. */
        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                unbinders.put(f, butterknife.ButterKnife.bind(f, v));
            }
            emit(f, FragmentEvent.CREATE_VIEW);
        }



        @Override
        @SuppressWarnings("deprecation")
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                ((IFragment) f).initData(savedInstanceState);
            }
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.START);
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.RESUME);
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.PAUSE);
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.STOP);
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.DESTROY_VIEW);
            butterknife.Unbinder unbinder = unbinders.remove(f);
            if (unbinder != null && unbinder != butterknife.Unbinder.EMPTY) {
                unbinder.unbind();
            }
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.DESTROY);
            if (usesEventBus(f)) {
                EventBus.getDefault().unregister(f);
            }
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.DETACH);
        }
    }
}
