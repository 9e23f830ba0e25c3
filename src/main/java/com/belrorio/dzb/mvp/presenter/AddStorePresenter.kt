/*
 * Presenter for a store screen: it saves and updates a store, uploads store images, and loads one
 * store's details, the region list and an address for a coordinate. All six request methods build
 * the same chain. The model call runs on an IO thread, and the view's loading indicator is shown
 * on the main thread at subscription and hidden in doFinally. Results arrive on the main thread,
 * and the subscription is tied to the view's lifecycle. A successful BaseJson goes to a view
 * callback; otherwise its rtnInfo is shown as a message.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import cn.com.bluemoon.cardocr.lib.common.CardType
import com.blankj.utilcode.util.FileUtils
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.ReverseGeocodingBean
import com.belrorio.dzb.mvp.model.entity.StoreDetailBean
import app.contract.CardOcrModel
import app.contract.CardOcrView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject

class AddStorePresenter @Inject
constructor(model: CardOcrModel, rootView: CardOcrView) : BasePresenter<CardOcrModel, CardOcrView>(model, rootView) {

    // Given to every ErrorHandleSubscriber below, so errors emitted by a request chain go to this
    // shared handler instead of onNext. Like the other lateinit fields, it is set by field
    // injection after construction, and reading it earlier throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 保存门店信息
     */
    fun saveStore(name: String, mobile: String, provinceId: Int, cityId: Int, districtId: Int, streetId: Int, address: String, shopHeadImage: String, shopCashierImage: String, shopContentImage: String) {
        // The first subscribeOn(io) decides where storeSave runs, and the later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading reaches the
        // view on the main thread. Swapping the two would run the source on the main thread and
        // showLoading on an IO thread. doFinally hides the indicator after success, error or
        // lifecycle disposal.
        val observable = mModel.storeSave(name, mobile, provinceId, cityId, districtId, streetId, address, shopHeadImage, shopCashierImage, shopContentImage).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))

        // Only onNext is overridden, so failures reach mErrorHandler through the base subscriber.
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson) {
                if (baseJson.isSuccess()) {
                    // A successful save is reported through showCardLoading without reading any
                    // response data.
                    mRootView.showCardLoading()
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo())
                }
            }
        })
    }

    /**
     * 编辑门店信息
     */
    fun updateStore(storeId:Int, name: String, mobile: String, provinceId: Int, cityId: Int, districtId: Int, streetId: Int, address: String, shopHeadImage: String, shopCashierImage: String, shopContentImage: String) {
        // Same chain as saveStore; storeId selects the record to change, and success is reported
        // through hideLoading5 with no payload.
        val observable = mModel.storeUpdate(storeId, name, mobile, provinceId, cityId, districtId, streetId, address, shopHeadImage, shopCashierImage, shopContentImage).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.hideLoading5()
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo())
                }
            }
        })
    }

    /**
     * 上传图片
     * @param filePath
     * @param cardType
     */
    fun uploadStoreImage(filePath: String, cardType: CardType) {
        // The path becomes a File that is sent whole as one multipart part under the form field
        // name multipartFile, using the file's own name.
        val file = FileUtils.getFileByPath(filePath)
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val multipartBody = MultipartBody.Part.createFormData("multipartFile", file.name, requestBody)
        // cardType goes to the model and is passed back to showCardResult, so the view can pair
        // the returned URL with the image kind it asked for.
        val observable = mModel.uploadCardImage(multipartBody, cardType).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson) {
                if (baseJson.isSuccess()) {
                    // The response data is written back to a JSON string so that org.json can read
                    // one field; getString requires the imgUrl key to be present.
                    val jsonObj = JSONObject(JsonUtils.toJson2(baseJson.getData()))
                    val imgUrl = jsonObj.getString("imgUrl")
                    // An empty imgUrl counts as a failed upload even though the response reported
                    // success, and showCardResult is skipped.
                    if (imgUrl.isEmpty()) {
                        mRootView.showMessage("上传失败")
                        return
                    }
                    mRootView.showCardResult(imgUrl, cardType)
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo())
                }
            }
        })
    }

    /**
     * 门店详情
     */
    fun loadStoreDetail(storeId: Int) {
        // The store details are fetched through the model's loadCity call using storeId.
        val observable = mModel.loadCity(storeId).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson) {
                if (baseJson.isSuccess()) {
                    // The data is round-tripped through JSON to map it onto StoreDetailBean.
                    val bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), StoreDetailBean::class.java)
                    mRootView.showStoreInfo(bean)
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo())
                }
            }
        })
    }

    /**
     * 查询省市区
     */
    fun loadRegionList() {
        val observable = mModel.getRegionList().subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson) {
                if (baseJson.isSuccess()) {
                    // The region list is not parsed here; its JSON text goes to the view through
                    // showMessage2.
                    val dataListStr = JsonUtils.toJson2(baseJson.getData())
                    mRootView.showMessage2(dataListStr)
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo())
                }
            }
        })
    }

    /**
     * 经纬度查地址
     */
    fun reverseGeocode(longitude: String, latitude: String) {
        // Longitude comes first and latitude second, both passed unchanged as strings.
        val observable = mModel.mapToAddress(longitude, latitude).subscribeOn(Schedulers.io()).doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally { mRootView.hideLoading() }.compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson) {
                if (baseJson.isSuccess()) {
                    // The response data is mapped onto ReverseGeocodingBean the same way as the
                    // store details.
                    val bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), ReverseGeocodingBean::class.java)
                    mRootView.showAddress(bean)
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo())
                }
            }
        })
    }
}
