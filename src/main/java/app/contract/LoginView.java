/*
 * View contract for the login screen: message and error strings, showing and hiding progress, a
 * LoginBean result and an UpdateInfoBean update.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.LoginBean;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;

public interface LoginView extends IView {

    void showLoginMessage(String message);
    void showLoginError(String errno);
    void showLoginProgress();
    void hideLoginProgress();
    void showLoginResult(LoginBean result);
    void showLoginUpdate(UpdateInfoBean update);
}
