/*
 * View contract receiving a result code with its message, and a separate Int type code.
 */
package app.contract

import com.jess.arms.mvp.IView

interface ResultView : IView {
    fun showResult(code: Int, message: String)
    fun showCode(type: Int)
}
