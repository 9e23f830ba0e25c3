package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.RangeGroupBean

import java.util.List

/**
 * Receives RangeGroupBean entries as a java.util.List in one callback.
 */
interface RangeGroupView : IView {
    fun showRangeGroups(list: List<RangeGroupBean>)
}
