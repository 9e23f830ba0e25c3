/*
 * Callback that receives the new page number and page size when the page changes.
 */
package app.contract

import com.jess.arms.mvp.IView

interface PageView : IView {
    fun onPageChanged(page: Int, pageSize: Int)
}
