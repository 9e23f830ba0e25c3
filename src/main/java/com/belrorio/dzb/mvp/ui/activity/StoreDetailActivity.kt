/*
 * Displays one store's details, loaded by the id in the launching intent, and lets the user call
 * the store or open its editor. initData reads the id, defaulting to -1, and asks the presenter
 * for the detail. showStoreDetail then fills the text views, loads three shop images and binds the
 * call button. onEditClicked opens AddStoreActivity in edit mode for storeId, and onActivityResult
 * fetches again with the id the editor returns.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.PhoneUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.view.ImageUtils
import com.belrorio.dzb.mvp.model.entity.StoreDetailBean
import com.belrorio.dzb.mvp.presenter.StoreDetailPresenter

import app.contract.StoreDetailView
import app.util.DisplayUtils
import app.di.StoreDetailComponentImpl
import module.StoreDetailModule

import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import kotlinx.android.synthetic.main.activity_store_detail.*

class StoreDetailActivity : MyBaseActivity<StoreDetailPresenter>(), StoreDetailView {

    // Store id from the launching intent; stays -1 when the extra is missing, and that value is
    // still passed to the presenter.
    private var storeId: Int = -1

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "门店详情"

        storeId = intent.getIntExtra("id", -1)
        mPresenter?.fetchStoreDetail(storeId)
    }

    override fun showStoreDetail(storeDetailBean: StoreDetailBean) {
        tv_store_detail_time.text = storeDetailBean.createTime
        tv_store_detail_name.text = storeDetailBean.name
        DisplayUtils.bindValue(tv_store_detail_phone, storeDetailBean.mobile)
        tv_store_detail_range.text = storeDetailBean.merchantMccName
        tv_store_detail_region.text = storeDetailBean.addressName
        tv_store_detail_address.text = storeDetailBean.address

        // Head, cashier and content images go into iv_business_1, 2 and 3 in the same way, each
        // URL built by ImageUtils.buildImageUrl from the bean's field.
        mImageLoader.loadImage(
            this,
            ImageConfigImpl
                .builder()
                .url(ImageUtils.buildImageUrl(storeDetailBean.shopHeadImage))
                .imageView(iv_business_1)
                .build()
        )
        mImageLoader.loadImage(
            this,
            ImageConfigImpl
                .builder()
                .url(ImageUtils.buildImageUrl(storeDetailBean.shopCashierImage))
                .imageView(iv_business_2)
                .build()
        )
        mImageLoader.loadImage(
            this,
            ImageConfigImpl
                .builder()
                .url(ImageUtils.buildImageUrl(storeDetailBean.shopContentImage))
                .imageView(iv_business_3)
                .build()
        )

        // The listener is replaced on every showStoreDetail call, so it dials the mobile of the
        // most recently loaded detail.
        iv_store_detail_call.setOnClickListener {
            PhoneUtils.dial(storeDetailBean.mobile)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 5005/6005 from the editor reloads. A null intent or a returned id of -1 leaves the
        // screen as it is, and storeId keeps the value read in initData.
        if (requestCode == 5005 && resultCode == 6005) {
            //编辑门店返回后按返回的id刷新
            if (data != null) {
                val result: Int = data.getIntExtra("id", -1)
                if (result != -1) {
                    mPresenter?.fetchStoreDetail(result)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        StoreDetailComponentImpl
            .newBuilder()
            .initialize(appComponent)
            .module(StoreDetailModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun killMyself() {
    }

    // Opens the editor with isAdd false and the current storeId under request code 5005, which is
    // the code onActivityResult checks.
    fun onEditClicked(view: View) {
        val intent = Intent(this@StoreDetailActivity, AddStoreActivity::class.java)
        intent.putExtra("id", storeId)
        intent.putExtra("isAdd", false)
        startActivityForResult(intent, 5005)
    }
}
