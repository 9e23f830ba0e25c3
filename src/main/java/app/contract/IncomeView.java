/*
 * View contract that shows a list of IncomeListBean entries or a message string.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.IncomeListBean;

import java.util.List;

public interface IncomeView extends IView {
    void showIncomeList(List<IncomeListBean> list);
    void showIncomeMessage(String message);
}
