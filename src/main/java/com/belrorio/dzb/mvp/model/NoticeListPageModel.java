/*
 * Makes the same two MineService calls as NoticeListModel, with identical argument handling,
 * behind the NoticeListModel2 contract instead.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.NoticeListModel2;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class NoticeListPageModel extends BaseModel implements NoticeListModel2 {
    Gson gson;
    Application application;

    public NoticeListPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> readOrDeleteNotice(Integer id, Integer pageSize, int currentPage) {
        // A null id or pageSize reaches readOrDeleteNotice unchanged; only currentPage is a
        // primitive.
        return mRepositoryManager.obtainRetrofitService(MineService.class).readOrDeleteNotice(id,pageSize,currentPage);
    }

    @Override
    public Observable<BaseJson> getNoticeList(int currentPages, int pageSize, int currentPage, String userCode, String sysCode) {
        // The three ints and two code strings are forwarded in the order received, with no -1
        // mapping or defaults.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getNoticeList(currentPages, pageSize, currentPage, userCode, sysCode);

    }
}
