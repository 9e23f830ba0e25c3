/*
 * Declares one inject method whose only parameter is a LoginDeviceManageActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.LoginDeviceManageActivity

/**
 * @description: LoginDeviceManageInjector
 */
interface LoginDeviceManageInjector {
    fun inject(activity: LoginDeviceManageActivity)
}
