/*
 * Declares one inject method whose only parameter is a LoginMultiAccountLocalActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.LoginMultiAccountLocalActivity

/**
 * @description: LoginMultiAccountLocalInjector
 */
interface LoginMultiAccountLocalInjector {
    fun inject(activity: LoginMultiAccountLocalActivity)
}
