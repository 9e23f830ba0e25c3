/*
 * View contract that is handed a list of RangeGroupBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.RangeGroupBean


interface RangeGroupView : IView {
    fun showRangeGroups(list: List<RangeGroupBean>)
}
