/*
 * Declares one inject method whose only parameter is a ServiceActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ServiceActivity

/**
 * describ: ServiceInjector
 */
interface ServiceInjector{
    fun inject(activity: ServiceActivity)
}
