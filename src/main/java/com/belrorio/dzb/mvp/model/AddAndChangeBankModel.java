/*
 * Bank card binding requests: look up a card by its number prefix, send an SMS to a phone,
 * pre-bind the card details, and bind with an SMS code. Each method makes one MineService call and
 * returns its Observable as is. Nothing is kept between calls, so any ordering between them rests
 * with the caller.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.BankCardModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class AddAndChangeBankModel extends BaseModel implements BankCardModel {
    Gson gson;
    Application application;

    public AddAndChangeBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> checkBankCard(String bin) {
        // The two trailing ints are fixed at 0 and 2 here. IdentifyModel.sendVerifyCode makes the
        // same lookup with 1 and 1.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getBankByBin(bin, 0,2);
    }

    @Override
    public Observable<BaseJson> sendBindBankCardMessage(String phone) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).sendBindBankCardMessage(phone);
    }

    @Override
    public Observable<BaseJson> preBindBankCard(String bankCode, String bankName, String phone, String bankNumber) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).preBindBankCard(bankCode, bankName, phone, bankNumber);
    }

    @Override
    public Observable<BaseJson> bindBankCard(String bankNumber, String smsCode) {

        // Only the card number and SMS code are sent; the bank code, name and phone given to
        // preBindBankCard are not repeated here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindBankCard(bankNumber, smsCode);
    }
}
