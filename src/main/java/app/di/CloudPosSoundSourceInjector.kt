/*
 * Declares one inject method whose only parameter is a CloudPosSoundSourceActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.CloudPosSoundSourceActivity

/**
 * @description: CloudPosSoundSourceInjector
 */
interface CloudPosSoundSourceInjector {
    fun inject(activity: CloudPosSoundSourceActivity)
}
