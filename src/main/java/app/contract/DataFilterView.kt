/*
 * View contract with one callback receiving the DataFilterNetBean filter data.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.DataFilterNetBean

interface DataFilterView : IView {
    fun showDataFilter(data: DataFilterNetBean)
}
