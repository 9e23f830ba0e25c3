/*
 * Declares one inject method whose only parameter is a CloudPosSoundSettingActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.CloudPosSoundSettingActivity

/**
 * @description: CloudPosSoundSettingInjector
 */
interface CloudPosSoundSettingInjector {
    fun inject(activity: CloudPosSoundSettingActivity)
}
