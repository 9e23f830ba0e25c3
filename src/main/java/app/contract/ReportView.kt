/*
 * View contract adding nothing to what IView itself declares.
 */
package app.contract

import com.jess.arms.mvp.IView

interface ReportView : IView
