/*
 * View contract that reacts to a sent code, starts a countdown and closes the page.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {
    void onCodeSent();
    void startCountdown();
    void closePage();
}
