/*
 * Supplies the home screen's requests: three DataService pages, a banner list, the first notice
 * and the user info. Each method makes one service call and returns its Observable as is. The only
 * local read is a stored bill switch, and the paged methods share the rule that page -1 is sent as
 * null.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.HomeModel2;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.DataService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeModel2 {
    Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> loadBillList(int currentPage) {
        // Reads the boolean "billSwitch" from the default SPUtils store on each call, so a change
        // applies to the next request. A missing key reads as false, giving 0.
        int billSwitch = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("billSwitch") ? 1 : 0;
        // The page size is fixed at 4. For example, currentPage 2 with the switch on sends (2, 4,
        // 1), and currentPage -1 sends (null, 4, 1).
        return mRepositoryManager.obtainRetrofitService(DataService.class).getHomeDataThree(currentPage == -1 ? null : currentPage, 4, billSwitch);
    }

    @Override
    public Observable<BaseJson> loadHomeData() {
        // The banner list is requested with a fixed argument of 1.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBannerList(1);
    }

    @Override
    public Observable<BaseJson> getFirstNotice() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getFirstNotice();
    }

    @Override
    public Observable<BaseJson> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserInfo();
    }


    @Override
    public Observable<BaseJson> loadBanners(int currentPage) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).getHomeDataOne(currentPage == -1 ? null : currentPage);
    }

    @Override
    public Observable<BaseJson> loadRecommend(int currentPage) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).getHomeDataTwo(currentPage == -1 ? null : currentPage);
    }
}
