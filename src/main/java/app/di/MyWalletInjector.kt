/*
 * Declares one inject method whose only parameter is a MyWalletActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.MyWalletActivity

/**
 * @description: MyWalletInjector
 */
interface MyWalletInjector {
    fun inject(activity: MyWalletActivity)
}
