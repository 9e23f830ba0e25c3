/*
 * Notice requests through MineService: a paged notice list and a read-or-delete call on one
 * notice. Each is returned as the service's Observable.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.NoticeModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class NoticeListModel extends BaseModel implements NoticeModel {
    Gson gson;
    Application application;

    public NoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> readOrDeleteNotice(Integer id, Integer pageSize, int currentPage) {
        // id and pageSize are Integer, so null can pass through. currentPage is a primitive int
        // and always sends a number.
        return mRepositoryManager.obtainRetrofitService(MineService.class).readOrDeleteNotice(id,pageSize,currentPage);
    }

    @Override
    public Observable<BaseJson> getNoticeList(int currentPages, int pageSize, int currentPage, String userCode, String sysCode) {
        // Both currentPages and currentPage are forwarded; the five arguments go out in the order
        // received.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getNoticeList(currentPages, pageSize, currentPage, userCode, sysCode);

    }
}
