/*
 * View contract that starts a countdown, reports bind success or a bind message, and shows bank
 * data looked up by bin.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.BankByBinResultBean;

public interface BankCardView extends IView {

    void startCountDown();
    void showBindSuccess();
    void showBindMessage(String message);
    void showBankInfo(BankByBinResultBean bean);
}
