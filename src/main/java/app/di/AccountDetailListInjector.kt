/*
 * Declares one inject method whose only parameter is an AccountDetailListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.AccountDetailListActivity

/**
 * @description: AccountDetailListInjector
 */
interface AccountDetailListInjector {
    fun inject(activity: AccountDetailListActivity)
}
