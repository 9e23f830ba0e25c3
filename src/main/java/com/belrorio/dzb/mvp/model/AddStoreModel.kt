/*
 * Turns store form actions into Retrofit calls. Image uploads and coordinate lookup go to
 * CommonService, store detail, save and update go to DataService, and the region list comes from
 * BankService. Each method returns the service's Observable<BaseJson> unchanged, so parsing,
 * threading and error handling belong to the subscriber.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import cn.com.bluemoon.cardocr.lib.common.CardType

import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.BankService
import com.belrorio.dzb.app.base.api.service.CommonService
import com.belrorio.dzb.app.base.api.service.DataService

import io.reactivex.Observable

import okhttp3.MultipartBody
import app.contract.CardOcrModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

class AddStoreModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) , CardOcrModel{
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Uploads the multipart image through CommonService.uploadFile, which is the same endpoint
     * ChangeBankTwoModel.uploadFile uses.
     */
    override fun uploadCardImage(file: MultipartBody.Part, cardType: CardType): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).uploadFile(file)
    }

    override fun loadCity(storeId: Int): Observable<BaseJson> {
        // -1 stands for no store and is sent as null
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).storeDetail(if(storeId==-1) null else storeId)
    }

    override fun getRegionList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(BankService::class.java).regionList
    }

    /**
     * Arguments go in longitude, latitude order, and a call site that swaps them still compiles
     * because both are strings.
     */
    override fun mapToAddress(longitude: String, latitude: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).mapToAddress(longitude,latitude)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Strings, even empty ones, and all ids are forwarded unchanged, and unlike loadCity there is
     * no -1 to null mapping.
     */
    override fun storeSave(
        name: String,
        mobile: String,
        provinceId: Int,
        cId: Int,
        dId: Int,
        business: Int,
        address: String,
        shopHeadImage: String,
        shopCashierImage: String,
        shopContentImage: String
    ): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).storeSave(
            name,
            mobile,
            provinceId,
            cId,
            dId,
            business,
            address,
            shopHeadImage,
            shopCashierImage,
            shopContentImage
        )
    }

    /**
     * Takes the same arguments as storeSave with smartStoreId first, so a field added to one list
     * must be added to the other in the same position.
     */
    override fun storeUpdate(
        smartStoreId: Int,
        name: String,
        mobile: String,
        provinceId: Int,
        cId: Int,
        dId: Int,
        business: Int,
        address: String,
        shopHeadImage: String,
        shopCashierImage: String,
        shopContentImage: String
    ): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(DataService::class.java).storeUpdate(
            smartStoreId,
            name,
            mobile,
            provinceId,
            cId,
            dId,
            business,
            address,
            shopHeadImage,
            shopCashierImage,
            shopContentImage
        )
    }
}
