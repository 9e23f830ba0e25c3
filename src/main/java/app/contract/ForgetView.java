/*
 * View contract with one callback that hides the forget-password progress.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ForgetView extends IView {

    void hideForgetProgress();

}
