/*
 * Validates a store form and sends it to AddStorePresenter as either a save or an update. The
 * presenter answers through CardOcrView callbacks: showMessage2 delivers the region tree,
 * showCardResult an uploaded photo URL, showAddress a reverse-geocoded address and showStoreInfo
 * the store being edited. showCardLoading or hideLoading5 closes the screen with result 6005.
 * Between these callbacks, provinceId, cityId, districtId, business and photos hold the user's
 * choices until submit reads them.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.com.bluemoon.cardocr.lib.common.CardType
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.AddMerchantCityPickerBean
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
 * Name, phone, region (picked province → city → district from the server's region list), business
 * range (RangeListActivity), address (typed, or filled from the phone's location through
 * mapToAddress) and three photos (taken through PictureSelector, then uploaded through uploadFile).
 */
class AddStoreActivity : MyBaseActivity<AddStorePresenter>(), CardOcrView {

    /**
     * Read from the "isAdd" extra in initData. It sets the title and decides between saveStore and
     * updateStore in submit.
     */
    private var isAdd: Boolean = true

    // -1 stands for no id and is the default when the "id" extra is absent.
    private var storeId: Int = -1

    private var storeDetail: StoreDetailBean? = null

    /**
     * Filled by showMessage2. While it is empty, tapping the region row requests the list again
     * instead of opening a dialog.
     */
    private var regions: List<AddMerchantCityPickerBean> = emptyList()
    /**
     * Codes of the chosen region, each 0 until one is picked. submit treats a districtId of 0 as
     * no region chosen.
     */
    private var provinceId = 0
    private var cityId = 0
    private var districtId = 0

    // The business range's merchantDetailMccId, sent as "business".
    private var business = -1

    // Uploaded photo URLs: head (门头), cashier (收银台), content (店内).
    private val photos = arrayOf("", "", "")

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

    /**
     * The region list is always requested, but the store detail only when editing; that reply
     * arrives in showStoreInfo.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        isAdd = intent.getBooleanExtra("isAdd", true)
        storeId = intent.getIntExtra("id", -1)
        title = if (isAdd) "新增门店" else "编辑门店"
        findViewById<View>(R.id.fl_add_store_region_root).setOnClickListener { chooseProvince() }
        mPresenter?.loadRegionList()
        if (!isAdd) {
            mPresenter?.loadStoreDetail(storeId)
        }
    }

    /**
     * The text is trimmed, so a field holding only spaces counts as empty.
     */
    private fun text(id: Int) = findViewById<TextView>(id).text.toString().trim()

    /**
     * Click target of the views AddStoreActivity_ViewBinding binds.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.fl_add_store_range_root, R.id.tv_add_store_range ->
                startActivityForResult(Intent(this, RangeListActivity::class.java), REQUEST_RANGE)
            R.id.iv_add_store_location -> locate()
            R.id.iv_add_store_pic_1, R.id.ll_add_store_pic_1_show -> pickPhoto(0)
            R.id.iv_add_store_pic_2, R.id.ll_add_store_pic_2_show -> pickPhoto(1)
            R.id.iv_add_store_pic_3, R.id.ll_add_store_pic_3_show -> pickPhoto(2)
            R.id.btn_add_store_submit -> submit()
        }
    }

    private fun submit() {
        val name = text(R.id.et_add_store_name)
        val mobile = text(R.id.et_add_store_mobile)
        val address = text(R.id.et_add_store_address)
        // Checks run top to bottom, and the first failure shows its toast and stops, so only one
        // message appears per tap. For the phone pattern, 13812345678 passes as 1 plus ten digits,
        // and 010-12345678 and 01012345678 pass as landlines, while 12345 fails.
        when {
            name.isEmpty() -> showMessage("请输入门店名称")
            mobile.isEmpty() -> showMessage("请输入门店电话")
            // A mobile number, or a landline with its area code.
            !mobile.matches(Regex("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) -> showMessage("请输入正确的门店电话")
            districtId == 0 -> showMessage("请选择所在地区")
            business == -1 -> showMessage("请选择营业范围")
            address.isEmpty() -> showMessage("请输入详细地址")
            // Photo slots still holding empty strings are sent as they are. When editing, the ids
            // come from showStoreInfo unless the user changed them.
            isAdd -> mPresenter?.saveStore(name, mobile, provinceId, cityId, districtId, business, address, photos[0], photos[1], photos[2])
            else -> mPresenter?.updateStore(storeId, name, mobile, provinceId, cityId, districtId, business, address, photos[0], photos[1], photos[2])
        }
    }

    private fun chooseProvince() {
        if (regions.isEmpty()) {
            mPresenter?.loadRegionList()
            return
        }
        // Three dialogs are chained: each pick opens the next level from the chosen entry's
        // children, and only the district pick stores anything. Dismissing a dialog midway
        // therefore keeps the previous region.
        choose("选择省份", regions.map { it.name }) { p ->
            val province = regions[p]
            choose("选择城市", province.children.map { it.name }) { c ->
                val city = province.children[c]
                choose("选择区县", city.children.map { it.name }) { d ->
                    val district = city.children[d]
                    setRegion(province.code, city.code, district.code, "${province.name} ${city.name} ${district.name}")
                }
            }
        }
    }

    /**
     * which is the tapped index in names, and names was built from the caller's list in the same
     * order, so the index points straight into that list.
     */
    private fun choose(title: String, names: List<String>, picked: (Int) -> Unit) {
        AlertDialog.Builder(this).setTitle(title)
            .setItems(names.toTypedArray()) { _, which -> picked(which) }
            .show()
    }

    private fun setRegion(province: Int, city: Int, district: Int, name: String) {
        provinceId = province
        cityId = city
        districtId = district
        findViewById<TextView>(R.id.tv_add_store_region).text = name
    }

    @SuppressLint("MissingPermission")
    private fun locate() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        if (location == null) {
            showMessage("定位失败，请检查定位权限")
            return
        }
        mPresenter?.reverseGeocode(location.longitude.toString(), location.latitude.toString())
    }

    /** The photo comes from PictureSelector's camera; its file is uploaded for the slot. */
    private fun pickPhoto(slot: Int) {
        // Only the first result is used. Cancelling does nothing, so the slot keeps its earlier
        // URL.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The upload is tagged with this slot's CardType from SLOTS so that
                    // showCardResult can find the slot again.
                    mPresenter?.uploadStoreImage(result[0].realPath, SLOTS[slot])
                }

                override fun onCancel() {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as result 6001 without data or backing out of RangeListActivity,
        // keeps the previous business.
        if (requestCode == REQUEST_RANGE && resultCode == 6001 && data != null) {
            // A missing extra gives -1, which submit reports as no range chosen.
            business = data.getIntExtra("merchantDetailMccId", -1)
            findViewById<TextView>(R.id.tv_add_store_range).text = data.getStringExtra("rangeName")
        }
    }

    override fun showCardLoading() {
        // storeSave succeeded
        finishWithResult(storeId)
    }

    /** An uploaded photo: the URL goes to its slot and shows in its image view. */
    override fun showCardResult(data: String, type: CardType) {
        // A type not found in SLOTS gives -1 and is ignored. For example, TYPE_NORMAL_CARD_BACK
        // maps to slot 1, which is the cashier photo and the second image view.
        val slot = SLOTS.indexOf(type)
        if (slot < 0) return
        photos[slot] = data
        val view = findViewById<ImageView>(PHOTO_VIEWS[slot])
        Glide.with(this).load(data).into(view)
    }

    /** The region list, as JSON text of province → city → district. */
    override fun showMessage2(message: String) {
        // A null parse result becomes an empty list, so the next region tap requests the list
        // again.
        regions = JsonUtils.parseList(message, object : TypeToken<List<AddMerchantCityPickerBean>>() {}) ?: emptyList()
    }

    override fun showAddress(data: ReverseGeocodingBean) {
        setRegion(data.provCode, data.cityCode, data.countyCode, "${data.provName} ${data.cityName} ${data.countyName}")
        findViewById<EditText>(R.id.et_add_store_address).setText(data.address)
    }

    override fun showStoreInfo(data: StoreDetailBean) {
        storeDetail = data
        findViewById<EditText>(R.id.et_add_store_name).setText(data.name)
        findViewById<EditText>(R.id.et_add_store_mobile).setText(data.mobile)
        findViewById<EditText>(R.id.et_add_store_address).setText(data.address)
        // Region ids from the detail are stored, so an edit that leaves the region unchanged still
        // passes the district check.
        setRegion(data.provinceId, data.cityId, data.regionId, data.addressName)
        // A null mccDetailId becomes -1, which makes submit ask for a range again.
        business = data.mccDetailId ?: -1
        findViewById<TextView>(R.id.tv_add_store_range).text = "${data.mccName}-${data.mccDetailName}"
        // Existing URLs are kept so an update without new photos resends them; the image views are
        // not filled here.
        photos[0] = data.shopHeadImage
        photos[1] = data.shopCashierImage
        photos[2] = data.shopContentImage
    }

    override fun hideLoading5() {
        // storeUpdate succeeded
        finishWithResult(storeId)
    }

    /**
     * The id put in the result is storeId as initData read it.
     */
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

    companion object {
        private const val REQUEST_RANGE = 5012
        /**
         * Index i is photo slot i, so an upload's position in this list maps its CardType back to
         * photos and PHOTO_VIEWS.
         */
        private val SLOTS = listOf(CardType.TYPE_NORMAL_CARD_FRONT, CardType.TYPE_NORMAL_CARD_BACK, CardType.TYPE_NORMAL_BANK)
        private val PHOTO_VIEWS = intArrayOf(R.id.iv_add_store_pic_1, R.id.iv_add_store_pic_2, R.id.iv_add_store_pic_3)
    }
}
