/*
 * View contract for the home screen; each of its six callbacks renders one piece, from a message
 * count and user info to banners, two home data shapes and bills.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.model.entity.BannerBean;
import com.belrorio.dzb.mvp.model.entity.HomeBillBean;
import com.belrorio.dzb.mvp.model.entity.HomeDataOneBean;
import com.belrorio.dzb.mvp.model.entity.HomeDataTwoBean;

import java.util.List;

public interface HomeView extends IView {

    void showMessageCount(int count);

    void showUserInfo(UserEntity userBean);

    void showBanners(List<BannerBean> banners);

    void showHomeDataOne(HomeDataOneBean homeDataOneBean);

    /**
     * Takes a list of beans, whereas showHomeDataOne takes a single bean.
     */
    void showHomeDataTwo(List<HomeDataTwoBean> homeDataTwoBean);

    void showBills(List<HomeBillBean> homeBillBean);
}
