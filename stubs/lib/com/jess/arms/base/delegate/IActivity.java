/* Stand-in for MVPArms (me.jessyan:arms, not served): what AppDelegate asks of an MVP activity. When the activity
 * is created it is registered on the org.simple EventBus if useEventBus() is true, then setupActivityComponent
 * runs; it is unregistered when destroyed. initView/initData are for the activity's own onCreate. */
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

/**
 * Lacks provideCache and useFragment, which MVPArms' IActivity declares.
 */
public interface IActivity {
    void setupActivityComponent(AppComponent appComponent);

    boolean useEventBus();

    /** The layout resource to set as content view. */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
