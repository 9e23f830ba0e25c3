/*
 * View contract with one callback that shows the logout result.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface LogoutView extends IView {
    void showLogoutResult();
}
