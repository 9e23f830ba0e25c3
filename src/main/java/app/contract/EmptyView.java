/*
 * Marker view contract that adds nothing beyond the base IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {


}
