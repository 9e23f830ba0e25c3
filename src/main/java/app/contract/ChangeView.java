/*
 * View contract with a single callback that shows the change result.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ChangeView extends IView {
    void showChangeResult();
}
