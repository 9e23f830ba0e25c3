/*
 * Runs the face verification step of a settlement change. A tap on the start button asks the
 * presenter for signing data, and the presenter hands it back through showFaceResult, which feeds
 * startFaceVerify. startFaceVerify logs in to WbCloudFaceVerifySdk, runs the capture, and on a
 * successful result asks the presenter to query the outcome by agreement number and nonce. The
 * other FaceIdentifyView callbacks carry the chain on through the presenter and end on the
 * change-record screen. The SDK instance is released after a login failure and after each verify
 * result.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import app.contract.FaceIdentifyView
import com.jess.arms.di.component.AppComponent
import app.di.FaceTipComponent
import app.di.factory2.SettlementFaceTipModule
import app.util.ActivityNavigator
import com.jaeger.library.StatusBarUtil
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.FaceIdentifyBean
import com.belrorio.dzb.mvp.presenter.SettlementFaceTipPresenter
import kotlinx.android.synthetic.main.activity_settlement_face_tip.*

class SettlementFaceTipActivity : MyBaseActivity<SettlementFaceTipPresenter>(), FaceIdentifyView {

    // Builds the Dagger component and injects mPresenter. Every handler below dereferences it with
    // !!, so they depend on this injection having run.
    override fun setupActivityComponent(appComponent: AppComponent) {
        FaceTipComponent.builder()
            .appComponent(appComponent)
            .settlementFaceTipModule(SettlementFaceTipModule(this))
            .build()
            .inject(this)
    }

    // Only returns the layout id; initData then reaches its views, such as the start button,
    // through synthetic properties.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settlement_face_tip
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("智能人脸认证")
        tv_face_tip_start_identify.setOnClickListener {
            onStartIdentifyClick(it)
        }
    }

    /**
     * 开始识别
     */
    private fun onStartIdentifyClick(it: View?) {
        // The tap asks the presenter for the signing data (D0 face token); showFaceResult then
        // passes it to startFaceVerify.
        mPresenter!!.loadFaceResult()
    }

    // Called once the settlement type is changed: opens the change-record screen and closes this
    // one, so Back does not return to this tip.
    override fun onFaceCheckFailed() {
        ActivityNavigator.startActivity(SettlementChangeRecordActivity::class.java)
        finish()
    }

    override fun showLoading() {
       showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
       showToastMessage(message)
    }

    override fun showFaceResult(faceBean: FaceIdentifyBean) {
        startFaceVerify(faceBean)
    }

    /**
     * 开始人脸识别
     */
    private fun startFaceVerify(faceIdentifyBean: FaceIdentifyBean) {
        // The arguments are positional and must follow the InputData constructor order. The app id
        // and licence are literals, the face id, agreement number, version, nonce, user id and
        // signature come from the server's bean, and GRADE selects the verification mode.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceIdentifyBean.faceId,
            faceIdentifyBean.agreementNo,"YOUR_FACE_APP_ID",
            faceIdentifyBean.openApiAppVersion,
            faceIdentifyBean.openApiNonce,
            faceIdentifyBean.openApiUserId,
            faceIdentifyBean.openApiSign,
            FaceVerifyStatus.Mode.GRADE,
            "YOUR_FACE_LICENCE"
        )
        val bundle = Bundle()
        // initSdk reads its parameters from this Bundle under the key "inputData".
        bundle.putSerializable("inputData", inputData)
        WbCloudFaceVerifySdk.getInstance()
            .initSdk(this, bundle, object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    // Verification starts only inside the login-success callback, after the SDK
                    // login has succeeded.
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                        this@SettlementFaceTipActivity
                    ) { result ->
                        if(result!=null){
                            if(result.isSuccess){
                                // Only the agreement number and nonce of this session go back to
                                // the server.
                                mPresenter!!.queryPayment(faceIdentifyBean.agreementNo, faceIdentifyBean.openApiNonce)
                            }else{
                                showToastMessage("识别失败，请重试")
                            }
                        }
                        // The instance is released after every result, including a null one, which
                        // shows nothing to the user.
                        WbCloudFaceVerifySdk.getInstance().release()
                    }
                }

                override fun onLoginFailed(error: WbFaceError) {
                    Log.d(TAG, "登录失败！")
                    showMessage("识别失败，请重试(failed)")
                    // A login failure also releases the instance, so both ways out of the flow
                    // free it.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            })
    }

    // Called once the server confirms the face check; the settlement type is changed next.
    override fun onFaceCheckStart() {
        mPresenter!!.loadSettingOptions()
    }
}
