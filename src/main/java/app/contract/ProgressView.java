package app.contract;

import com.jess.arms.mvp.IView;

public interface ProgressView extends IView {
    /**
     * Starts the resend countdown once a code has been sent.
     */
    void showProgress();

    void closePage();
}
