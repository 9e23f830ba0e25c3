package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.com.bluemoon.cardocr.lib.common.CardType
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.ReverseGeocodingBean
import com.belrorio.dzb.mvp.model.entity.StoreDetailBean
import com.belrorio.dzb.mvp.presenter.AddStorePresenter
import app.contract.CardOcrView
import app.di.DaggerAddStoreComponent
import app.di.factory2.AddStoreBridge
import com.jess.arms.di.component.AppComponent

/**
 * 新增/编辑门店. Opened with "isAdd" (true: new store) and, when editing, the store "id";
 * answers request 5005 with result 6005 carrying the store "id".
 */
class AddStoreActivity : MyBaseActivity<AddStorePresenter>(), CardOcrView {

    private var isAdd: Boolean = true

    // -1 stands for no id and is the default when the "id" extra is absent.
    private var storeId: Int = -1

    private var storeDetail: StoreDetailBean? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddStoreComponent
            .builder()
            .initialize(appComponent)
            .addStoreBridge(AddStoreBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_store
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        isAdd = intent.getBooleanExtra("isAdd", true)
        storeId = intent.getIntExtra("id", -1)
        title = if (isAdd) "新增门店" else "编辑门店"
        mPresenter?.loadRegionList()
        if (!isAdd) {
            mPresenter?.loadStoreDetail(storeId)
        }
    }

    /**
     * Click target of the views AddStoreActivity_ViewBinding binds.
     */
    fun onViewClicked(view: View) {
    }

    override fun showCardLoading() {
        // storeSave succeeded
        finishWithResult(storeId)
    }

    override fun showCardResult(data: String, type: CardType) {
    }

    override fun showMessage2(message: String) {
    }

    override fun showAddress(data: ReverseGeocodingBean) {
    }

    override fun showStoreInfo(data: StoreDetailBean) {
        storeDetail = data
    }

    override fun hideLoading5() {
        // storeUpdate succeeded
        finishWithResult(storeId)
    }

    private fun finishWithResult(id: Int) {
        val intent = Intent()
        intent.putExtra("id", id)
        setResult(6005, intent)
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

    override fun killMyself() {
        finish()
    }
}
