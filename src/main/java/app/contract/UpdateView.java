/*
 * View contract that displays one UpdateInfoBean result.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;

public interface UpdateView extends IView {
    void showUpdateInfo(UpdateInfoBean result);
}
