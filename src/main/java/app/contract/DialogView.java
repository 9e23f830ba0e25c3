/*
 * View contract to start a countdown and to close the page.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface DialogView extends IView {

    void startCountdown();

    void closePage();
}
