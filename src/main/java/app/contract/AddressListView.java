/*
 * View contract that shows a list of AddressInfoBean entries, or a separate empty-address state.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.AddressInfoBean;

import java.util.List;

public interface AddressListView extends IView {
    void showAddressList(List<AddressInfoBean> list);
    void showEmptyAddress();
}
