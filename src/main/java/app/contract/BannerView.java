/*
 * View contract that shows a list of BannerBean pictures, or an empty-banner state.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.mvp.model.entity.BannerBean;

import java.util.List;

public interface BannerView extends IView {
    void showBannerEmpty();
    void showBannerList(List<BannerBean> pictures);
}
