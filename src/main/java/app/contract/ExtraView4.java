/*
 * View contract that declares nothing of its own beyond IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ExtraView4 extends IView {

}
