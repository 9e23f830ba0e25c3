/* Stand-in for MVPArms (me.jessyan:arms, not served): what AppDelegate asks of an MVP fragment. When the fragment
 * is created it is registered on the org.simple EventBus if useEventBus() is true, then setupFragmentComponent
 * runs; initData runs once its activity is created; it is unregistered when destroyed. */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IFragment {
    Cache<String, Object> provideCache();

    void setupFragmentComponent(AppComponent appComponent);

    boolean useEventBus();

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void setData(Object data);
}
