/*
 * View contract to hide the change-password progress and to show a message or an error string.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ChangePwdView extends IView {
    void hideChangePwdProgress();
    void showChangePwdMessage(String message);
    void showChangePwdError(String device);
}
