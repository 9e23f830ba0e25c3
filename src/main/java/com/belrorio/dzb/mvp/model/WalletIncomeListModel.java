/*
 * Maps saveProfile onto one of two WalletService list requests, chosen by the page argument, and
 * returns the chosen call as an Observable of BaseJson.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.ProfileModel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.WalletService;

import io.reactivex.Observable;

public class WalletIncomeListModel extends BaseModel implements ProfileModel {
    /**
     * Set by WalletIncomeListModelMembersInjector.
     */
    Gson gson;
    Application application;

    public WalletIncomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The seven shared arguments keep their order in both calls; for example page 1 sends all
     * eight values to getIncomeList, while page 0, 2 or -1 all go to getPointLog.
     */
    @Override
    public Observable<BaseJson> saveProfile(int page, Integer totalCount, int merchant, int partnerBankId, String code, String bankCode, String bankDepositAddress, String bankDepositPassword, String filterValue) {
        // 1 loads the income list, anything else the point log (which takes no last filter)
        if (page == 1) {
            return mRepositoryManager.obtainRetrofitService(WalletService.class).getIncomeList(totalCount, merchant, partnerBankId, code, bankCode, bankDepositAddress, bankDepositPassword, filterValue);
        } else {
            return mRepositoryManager.obtainRetrofitService(WalletService.class).getPointLog(totalCount, merchant, partnerBankId, code, bankCode, bankDepositAddress, bankDepositPassword);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
