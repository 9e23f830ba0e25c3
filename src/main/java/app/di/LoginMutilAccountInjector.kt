/*
 * Declares one inject method whose only parameter is a LoginMutilAccountActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.LoginMutilAccountActivity

/**
 * @description: LoginMutilAccountInjector
 */
interface LoginMutilAccountInjector {
    fun inject(activity: LoginMutilAccountActivity)
}
