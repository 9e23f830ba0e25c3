/*
 * Marker view contract extending IView without adding any callbacks.
 */
package app.contract

import com.jess.arms.mvp.IView

interface IncomeBaseView : IView
