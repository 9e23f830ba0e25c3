/*
 * Acts as the presenter behind the bank-account change screen, running every request through the
 * model and sending the results to the view. It loads banks, branches and regions, uploads images
 * for plain storage or OCR, requests a verification code and submits the change form. Every method
 * uses the same Rx chain. The request runs on the IO scheduler, the loading indicator is shown on
 * subscribe and hidden in doFinally, and results arrive on the main thread. The chain is bound to
 * the view's lifecycle, and errors go to the injected RxErrorHandler. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.BankCardModel2
import app.contract.BankCardView2
import com.blankj.utilcode.util.FileUtils
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.BankCardOcrBean
import com.belrorio.dzb.mvp.model.entity.ChangeBankBean
import com.belrorio.dzb.mvp.model.entity.ChangeBankParamsBean
import com.belrorio.dzb.mvp.model.entity.OCRResultBean
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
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

/**
 * The model and view are supplied by constructor injection; the remaining dependencies arrive
 * through field injection, so they are only usable after injection has run.
 */
class ChangeBankTwoPresenter @Inject constructor(model: BankCardModel2, rootView: BankCardView2) :
    BasePresenter<BankCardModel2, BankCardView2>(model, rootView) {

    /**
     * Passed to every ErrorHandleSubscriber, so network and parsing errors raised upstream are
     * handled in one place rather than in each onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Used only to resolve the default success text in sendVerificationCode.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var localCache: ImageLoader

    @Inject
    lateinit var fileStore: AppManager

    /**
     * 获取开户支行
     *
     * @param cityId   市ID
     * @param bankId   总行ID
     */
    fun loadBankBranchList(cityId: Int, bankId: Int) {
        // The model receives bankId first and cityId second, which is the reverse of this method's
        // parameter order. The first subscribeOn puts the request on IO. The second makes
        // showLoading in doOnSubscribe run on the main thread.
        mModel.getBankBranchList(bankId, cityId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }//显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                // A response with isSuccess false is not an Rx error; only its rtnInfo text is
                // shown, and the view gets no list.
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // The loosely typed data is serialized back to JSON with toJson2 and then
                        // parsed into a typed list. The anonymous TypeToken keeps the generic
                        // element type available at runtime.
                        val bankList : List<ChangeBankBean> =
                            JsonUtils.fromJsonToList(JsonUtils.toJson2(baseJson.data),object:
                                TypeToken<List<ChangeBankBean>>() {});

                        // The result is sent to showBranchList rather than showBankList, so the
                        // view can tell branch results apart from head-office banks.
                        mRootView.showBranchList(bankList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })

    }

    fun loadBankList() {
        mModel.getBankList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }//显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // The data is parsed the same way as in loadBankBranchList, but the list goes
                    // to showBankList.
                    if (baseJson.isSuccess) {
                        val bankList : List<ChangeBankBean> =
                        JsonUtils.fromJsonToList(JsonUtils.toJson2(baseJson.data),object:
                            TypeToken<List<ChangeBankBean>>() {});

                        mRootView.showBankList(bankList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })

    }


    fun loadRegionList() {
        mModel.getRegionList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }//显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // Region data is not parsed here. It is handed to the view as a raw JSON
                        // string, and the view works out its structure.
                        val dataListStr: String = JsonUtils.toJson2(baseJson.data)
                        mRootView.showRegionData(dataListStr)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })

    }

    /**
     * 上传OCR图片
     */
    fun uploadOcrImage(filePath: String, requestCode: Int) {
        // The same three multipart steps are repeated in uploadImage and recognizeBankCard. The
        // file becomes a body typed multipart/form-data and is sent as the part "multipartFile"
        // under its own file name.
        val file = FileUtils.getFileByPath(filePath)
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val file1 = MultipartBody.Part.createFormData("multipartFile", file.name, requestBody)

        // 请求码为1003时传1，否则传0
        val imageSide = if (requestCode == 1003) 1 else 0
        // The view's requestCode is also handed back in showOcrResult, so the view knows which
        // image slot the OCR result belongs to.
        val observable = mModel.uploadBankPhoto(file1, imageSide)

        observable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // 解析OCR结果
                        val ocrBean: OCRResultBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.data),
                            OCRResultBean::class.java)

                        // 保存图片URL到实体类

                        var urlJson=JsonUtils.toJson2(baseJson.expandData)
                        // The uploaded image path comes from expandData, not from data. Its "path"
                        // key is read with getString, which throws JSONException if the key is
                        // absent.
                        val jsonObject = JSONObject(urlJson)
                        // The server URL is stored on the parsed OCR bean so the view gets the
                        // recognized fields and the stored image together.
                        ocrBean.imageUrl  = jsonObject.getString("path")

                        // 通知视图层，并带回请求码
                        mRootView.showOcrResult(ocrBean, requestCode)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    fun sendVerificationCode() {
        // The request made is getBankCardTypes; a successful response is treated as a sent code,
        // and showCodeSent is called before the message.
        mModel.getBankCardTypes()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }//显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {

                        mRootView.showCodeSent()
                        // When data is null, the string resource is shown. Otherwise data is
                        // printed after "验证码：". A numeric code that arrives as 482913.0 prints as
                        // "482913.0", and removing ".0" leaves "482913".
                        mRootView.showMessage(if(baseJson.data == null) mApplication.getString(R.string.send_code_success_tip) else "验证码："+baseJson.data.toString().replace(".0", ""))
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * 保存银行卡变更
     */
    fun submitChangeBank(changeBankParamsBean: ChangeBankParamsBean) {
        // settlementType picks which of two argument groups gets the shared bean fields. With type
        // 2, accountName, bankcardNo and the province, city, region, bank and branch ids fill the
        // first group, and the second group gets "" or -1. With any other type the groups swap and
        // settlementIdCardNo is also sent. For example, a bankId of 5 under type 1 is sent as -1
        // in the first slot and 5 in the second. The image fields, the ID name and validity dates,
        // and the captcha are always sent.
        mModel.saveBankCardApply(changeBankParamsBean.settlementType,
            if (changeBankParamsBean.settlementType == 2) changeBankParamsBean.accountName else "",
            if (changeBankParamsBean.settlementType == 2) changeBankParamsBean.bankcardNo else "",
            if (changeBankParamsBean.settlementType == 2) changeBankParamsBean.bankProvinceId else -1,
            if (changeBankParamsBean.settlementType == 2) changeBankParamsBean.bankCityId else -1,
            if (changeBankParamsBean.settlementType == 2) changeBankParamsBean.bankRegionId else -1,
            if (changeBankParamsBean.settlementType == 2) changeBankParamsBean.bankId else -1,
            if (changeBankParamsBean.settlementType == 2) changeBankParamsBean.bankBranchId else -1,
            changeBankParamsBean.permitForBankAccountImg,
            changeBankParamsBean.settlementBankCardImg,
            if (changeBankParamsBean.settlementType != 2) changeBankParamsBean.bankcardNo else "",
            if (changeBankParamsBean.settlementType != 2) changeBankParamsBean.bankProvinceId else -1,
            if (changeBankParamsBean.settlementType != 2) changeBankParamsBean.bankCityId else -1,
            if (changeBankParamsBean.settlementType != 2) changeBankParamsBean.bankRegionId else -1,
            if (changeBankParamsBean.settlementType != 2) changeBankParamsBean.bankId else -1,
            if (changeBankParamsBean.settlementType != 2) changeBankParamsBean.bankBranchId else -1,
            if (changeBankParamsBean.settlementType != 2) changeBankParamsBean.settlementIdCardNo else "",
            changeBankParamsBean.settlementIdCardName,
            changeBankParamsBean.settlementIdCardStartTime,
            changeBankParamsBean.settlementIdCardEndTime,
            changeBankParamsBean.settlementIdCardFrontImg,
            changeBankParamsBean.settlementIdCardBackImg,

            changeBankParamsBean.settlementHandInIdCardImg,
            changeBankParamsBean.settlementHandInCardImg,
            changeBankParamsBean.legalPersonEmpowerImg,


        changeBankParamsBean.captcha)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }//显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // On success the form is cleared and no confirmation message is shown; only
                    // the failure branch displays text.
                    if (baseJson.isSuccess) {
                        // 提交成功
                        mRootView.clearBankForm()

                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })

    }

    fun uploadImage(
        filePath: String,
        requestCode: Int
    ) {
        val file = FileUtils.getFileByPath(filePath)
        //给文件创建请求体
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        //创建表单的请求体
        val file1 = MultipartBody.Part.createFormData("multipartFile", file.name, requestBody)
        // Unlike uploadOcrImage, this upload carries no side flag and performs no recognition; it
        // only stores the file.
        val observable = mModel.uploadFile(file1)

        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The stored file's URL is read from the "imgUrl" key of data. It is
                            // returned with requestCode so the view can place it in the right
                            // image field.
                            val videoPath: String = JSONObject(JsonUtils.toJson2(baseJson.data)).getString("imgUrl")
                            mRootView.showUploadResult(videoPath, requestCode)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })

    }

    /**
     * Only delegates to BasePresenter and adds no cleanup of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 识别银行卡
     */
    fun recognizeBankCard(filePath: String, requestCode: Int) {
        val file = FileUtils.getFileByPath(filePath)

        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val file1 = MultipartBody.Part.createFormData("multipartFile", file.name, requestBody)

        // The file goes to the model's uploadIdPhoto. The response data is parsed as a
        // BankCardOcrBean, not an OCRResultBean, and no image path is read from expandData.
        val observable = mModel.uploadIdPhoto(file1)

        observable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        val bankCardOcrBean: BankCardOcrBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.data), BankCardOcrBean::class.java)
                        // The view receives the requestCode unchanged, just as in the other upload
                        // methods, to match the result to the field that started it.
                        mRootView.showCardOcr(bankCardOcrBean, requestCode)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

}
