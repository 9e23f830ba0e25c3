/*
 * Declares one inject method whose only parameter is an ImmerseBillActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ImmerseBillActivity

/**
 * @description: ImmerseBillInjector
 */
interface ImmerseBillInjector {
    fun inject(activity: ImmerseBillActivity)
}
