/*
 * Declares one inject method whose only parameter is a WXAuthActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.WXAuthActivity

/**
 * @description: WXAuthInjector
 */
interface WXAuthInjector {
    fun inject(activity: WXAuthActivity)
}
