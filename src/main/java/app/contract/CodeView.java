/*
 * View contract with one callback that hides the code progress indicator.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface CodeView extends IView {
    void hideCodeProgress();
}
