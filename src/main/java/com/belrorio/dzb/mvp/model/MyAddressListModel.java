/*
 * Address list requests through MineService: fetch the whole list with no paging arguments, or
 * delete one entry by id.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.AddressListModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class MyAddressListModel extends BaseModel implements AddressListModel {
    Gson gson;
    Application application;

    public MyAddressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getAddressList();
    }

    @Override
    public Observable<BaseJson> deleteAddress(String addressId) {
        // The id is a String here, while AddAddressModel takes an int id. The value goes to
        // deleteAddress without conversion.
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteAddress(addressId);
    }
}
