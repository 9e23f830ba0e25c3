/*
 * View contract extending IView that is handed a DataFilterNetBean through showDataFilter.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.DataFilterNetBean

interface DataFilterModel2 : IView {
    fun showDataFilter(data: DataFilterNetBean)
}
