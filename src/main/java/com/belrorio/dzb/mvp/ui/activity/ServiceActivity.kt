/*
 * Shows how to contact one of two support sources, chosen by the "type" intent extra. Type 0 reads
 * phone and email from the system data JSON cached in SPUtils under "sp_sys_data". Any other value
 * reads them from the current user's merchantService record, and also shows that record's name and
 * icon. initData stores the chosen contact in the mobile and email fields. The dial and copy
 * handlers read those fields later, so they always act on what initData stored.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.SysDataBean
import com.belrorio.dzb.mvp.presenter.ServicePresenter
import app.di.ServiceComponent
import app.contract.AuthBaseView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import kotlinx.android.synthetic.main.activity_service.*
import app.di.factory2.ServiceBridge
import app.util.DisplayUtils

class ServiceActivity : MyBaseActivity<ServicePresenter>(), AuthBaseView {

    /**
     * 0 selects the platform branch; any other value, such as 1 or 2, selects the merchant service
     * branch.
     */
    private var serviceType: Int = 0
    /**
     * Together with email, holds the contact shown on screen so the click handlers use the same
     * values. Both stay empty until initData runs.
     */
    private var mobile: String = ""
    private var email: String = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_service
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        val intent = intent!!
        serviceType = intent.getIntExtra("type", 0)
        // The cached system data is parsed on both branches, but only the serviceType 0 branch
        // reads from it.
        val sysDataBean = JsonUtils.fromJson(SPUtils.getInstance().getString("sp_sys_data"), SysDataBean::class.java)
        // The title uses the same serviceType test as the branch below, so title and content
        // always match.
        setTitle(if (serviceType == 0) "平台客服" else "我的服务商")
        if (serviceType == 0) { //平台客服
            tv_service_type1_content.visibility = View.VISIBLE
            iv_service_type1_img.visibility = View.VISIBLE
            mobile = sysDataBean.consumeMobile
            email = sysDataBean.consumeEmail
            fl_service_email_container.visibility = View.VISIBLE
        } else { //我的服务商
            tv_service_type2_content.visibility = View.VISIBLE
            tv_service_type2_content.text = " | 您的专属服务商" + UserEntity.getUser().merchantService.serviceName + "为您服务"
            iv_service_icon.visibility = View.VISIBLE
            tv_service_name.text = UserEntity.getUser().merchantService.serviceName
            // The icon is loaded through the injected mImageLoader, from the serviceIcon URL of
            // the same merchantService record.
            mImageLoader.loadImage(this, ImageConfigImpl.builder().imageView(iv_service_icon)
                    .url(UserEntity.getUser().merchantService.serviceIcon).build())
            mobile = UserEntity.getUser().merchantService.showMobile
            email = UserEntity.getUser().merchantService.serviceEmail
        }
        tv_service_mobile.text = mobile
        tv_service_email.text = email
        // The listeners capture no values, so each click reads mobile and email as they are at
        // click time.
        iv_service_call_btn.setOnClickListener { dialMobile(it) }
        tv_service_copy_btn1.setOnClickListener { copyMobile(it) }
        tv_service_copy_btn2.setOnClickListener { copyEmail(it) }
    }

    private fun dialMobile(v: View) {
        // An empty number skips dialing. The copy handlers have no such check and show the success
        // toast for any value.
        if (TextUtils.isEmpty(mobile)) {
            return
        }
        PhoneUtils.dial(mobile)
    }

    private fun copyMobile(v: View) {
        DisplayUtils.copyToClipboard(this, mobile)
        showMessage("复制成功")
    }

    private fun copyEmail(v: View) {
        DisplayUtils.copyToClipboard(this, email)
        showMessage("复制成功")
    }

    /**
     * Builds the ServiceComponent from the app component and a ServiceBridge bound to this view,
     * then injects this activity.
     */
    public override fun setupActivityComponent(appComponent: AppComponent) {
        ServiceComponent.builder()
                .initialize(appComponent)
                .module(ServiceBridge(this))
                .build()
                .inject(this)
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

}
