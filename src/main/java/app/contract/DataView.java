/*
 * View contract that shows a list of DataListBean, or one page of child items together with the
 * total count and the total page count.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.DataListBean;
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean;

import java.util.List;

public interface DataView extends IView {
    void showDataList(List<DataListBean> list);
    void showDataPage(List<DataListChildListBean> list, int total, int totalPage);
}
