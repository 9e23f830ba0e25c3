/*
 * View contract that displays one BankInfoBean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.BankInfoBean;

public interface BankInfoView extends IView {
    void showBankInfo(BankInfoBean data);
}
