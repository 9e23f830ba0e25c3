/*
 * View contract that displays one WalletIncomeListDetailBean income detail.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.WalletIncomeListDetailBean;

public interface IncomeDetailView extends IView {
    void showIncomeDetail(WalletIncomeListDetailBean bean);
}
