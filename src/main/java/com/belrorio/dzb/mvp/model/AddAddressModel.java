/*
 * Address requests for a single address: load one by id, create one, or update one. Each method
 * makes one MineService call and returns its Observable as is, with no threading, caching or
 * mapping here.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.AddressModel;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class AddAddressModel extends BaseModel implements AddressModel {
    Gson gson;
    Application application;

    public AddAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> loadAddress(int addressId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getAddressById(addressId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> saveAddress(String address, String username, String phone, String detailAddr, int isDefault) {
        // No address id is sent here, unlike updateAddress; the five values go out in the order
        // they arrive, and isDefault is passed through as an int.
        return mRepositoryManager.obtainRetrofitService(MineService.class).saveAddress(address, username, phone, detailAddr, isDefault);
    }

    @Override
    public Observable<BaseJson> updateAddress(int addressId, String address, String username, String phone, String detailAddr, int isDefault) {
        // The id goes first, then the same fields as saveAddress. Five of the arguments are
        // Strings, so a swapped order would still compile.
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateAddress(addressId, address, username, phone, detailAddr, isDefault);
    }
}
