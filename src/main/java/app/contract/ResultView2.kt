/*
 * Same two callbacks as ResultView, declared as a separate view contract.
 */
package app.contract

import com.jess.arms.mvp.IView

interface ResultView2 : IView {
    fun showResult(code: Int, message: String)
    fun showCode(type: Int)
}
