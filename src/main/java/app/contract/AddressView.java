/*
 * View contract that displays a single AddressInfoBean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.AddressInfoBean;

public interface AddressView extends IView {
    void showAddress(AddressInfoBean addressInfoBean);
}
