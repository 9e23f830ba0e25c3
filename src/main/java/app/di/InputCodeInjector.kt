/*
 * Declares one inject method whose only parameter is an InputCodeActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.InputCodeActivity

/**
 * @description: InputCodeInjector
 */
interface InputCodeInjector {
    fun inject(activity: InputCodeActivity)
}
