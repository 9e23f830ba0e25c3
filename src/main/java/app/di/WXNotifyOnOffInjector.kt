/*
 * Declares one inject method whose only parameter is a WXNotifyOnOffActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.WXNotifyOnOffActivity

/**
 * @description: WXNotifyOnOffInjector
 */
interface WXNotifyOnOffInjector {
    fun inject(activity: WXNotifyOnOffActivity)
}
