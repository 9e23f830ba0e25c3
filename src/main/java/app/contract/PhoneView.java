/*
 * View contract that shows a phone message and signals that feedback was submitted.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface PhoneView extends IView {
    void showPhoneMessage(String message);

    void onFeedBackSubmitted();
}
