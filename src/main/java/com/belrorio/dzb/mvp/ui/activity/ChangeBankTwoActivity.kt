/*
 * Runs the second step of changing a settlement bank account: it collects identity, bank and
 * region details plus document photos into one ChangeBankParamsBean, validates them and hands them
 * to the presenter for submission. The "type" extra chooses which form section is shown and which
 * photos submission requires. Bank and branch lists share one bottom dialog with a search box, and
 * regions come in as JSON that is flattened into three index-aligned lists for a cascading picker.
 * Each photo starts a capture screen under a request code; onActivityResult compresses the image
 * off the main thread and CompressResultObserver routes it to recognition or upload by that code.
 * The presenter's callbacks (showOcrResult, showCardOcr, showUploadResult) then fill the form, and
 * a 90-second countdown blocks repeated verification-code requests.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider.getUriForFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import cn.com.bluemoon.cardocr.lib.common.CardType
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.R.id
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.utils.MiniAppManager
import com.belrorio.dzb.app.view.ClearEditText
import com.belrorio.dzb.app.view.ImageUtils
import com.belrorio.dzb.mvp.model.entity.AddMerchantCityPickerBean
import com.belrorio.dzb.mvp.model.entity.BankCardOcrBean
import com.belrorio.dzb.mvp.model.entity.BankInfoBean
import com.belrorio.dzb.mvp.model.entity.ChangeBankBean
import com.belrorio.dzb.mvp.model.entity.ChangeBankParamsBean
import com.belrorio.dzb.mvp.model.entity.OCRResultBean
import com.belrorio.dzb.mvp.presenter.ChangeBankTwoPresenter
import com.belrorio.dzb.mvp.ui.adapter.ChangeBankBankListAdapter
import component.DaggerChangeBankTwoComponent
import app.contract.BankCardView2
import com.jess.arms.di.component.AppComponent
import download.DownloadListener
import download.FileDownloader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import com.jess.arms.utils.LogUtils
import app.di.factory2.ChangeBankTwoModule
import org.json.JSONArray
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import app.util.CountdownTimer
import app.util.MimeTypeResolver
import app.util.DisplayUtils.bindValue
import app.util.DisplayUtils.formatDateString
import app.util.ImageSaver.getPathFromUri as getRealFilePathFromUri

/**
 * 变更结算卡第二步
 */
class ChangeBankTwoActivity : MyBaseActivity<ChangeBankTwoPresenter>(), BankCardView2,
    CountdownTimer.CountdownListener, DownloadListener {

    /**
     * Raw "type" extra: it picks the visible section in initSettlementViews and is remapped into
     * changeBankParams.settlementType, which is the value checkSubmitParams switches on.
     */
    private var accountType: Int = 0
    /**
     * Supplied by the previous screen through the intent; it is read once in initData for the
     * account name and the displayed legal-person details.
     */
    private lateinit var bankInfoBean: BankInfoBean
    /**
     * Assigned only when region data arrives in showCityPicker, so the open-city click checks
     * isInitialized before using it.
     */
    private lateinit var addressPickerView: OptionsPickerView<Any>
    private lateinit var dialogBankList: DialogPlus
    private lateinit var rvChangeBankBankList: RecyclerView
    private lateinit var cetChangeBankBankList: ClearEditText
    /**
     * Stays null until the first bank or branch list is shown, and is replaced by a new adapter on
     * every later list load.
     */
    private var bankListAdapter: ChangeBankBankListAdapter? = null
    private lateinit var countdownTimer: CountdownTimer
    /**
     * True from the first countdown tick until onFinish; while it is set, the send-code button
     * does not call the presenter.
     */
    private var codeCountingDown = false
    /**
     * Used as the image source when a capture result comes back without an Intent.
     */
    private var tempImageFile: File? = null
    /**
     * Index-aligned with cityData and areaData: provinceData[i] owns cityData[i], and
     * cityData[i][j] owns areaData[i][j].
     */
    private var provinceData = ArrayList<AddMerchantCityPickerBean>()
    private val cityData = ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>>()
    /**
     * The innermost lists may hold a single null when a city has no sub-areas, so every city still
     * has one third-column entry.
     */
    private val areaData =
        ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean?>>>()
    /**
     * Holds the most recently loaded bank or branch list and is the source that filterBanks
     * searches.
     */
    private val bankList: MutableList<ChangeBankBean> = ArrayList()
    /**
     * Accumulates every submitted field as the user works; bankRegionId, bankId and bankBranchId
     * count as not chosen while they equal -1.
     */
    private val changeBankParams = ChangeBankParamsBean()
    lateinit var dialogChangeBankImg: DialogPlus
    lateinit var ivChangeBankDialogImg: ImageView
    /**
     * Set in initData to the same directory and file name that downloadAuthDocument writes to, so
     * openAuthDocument opens the downloaded file.
     */
    private var authDocPath = ""

    /**
     * Supplies the layout resource that the base activity inflates.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_bank_two
    }

    // ==================== Initialization ====================

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("变更结算卡")
        // Defaults to 0 when the extra is missing. The mapping swaps 0 and 2 and passes any other
        // value through: type 0 becomes settlementType 2, type 2 becomes 0, and type 1 stays 1.
        accountType = intent.getIntExtra("type", 0)
        // 新参数类型：2=对公 0=个人私户 1=个人联拓
        changeBankParams.settlementType = when (accountType) {
            2 -> 0 // 个人非联拓
            0 -> 2 // 对公
            else -> accountType
        }
        // The cast throws if the extra is absent or of another type, so the caller must always
        // pass a BankInfoBean.
        bankInfoBean = intent.getSerializableExtra("bankInfoBean") as BankInfoBean
        changeBankParams.accountName = bankInfoBean.licenseName

        // Asynchronous; the picker is built later in showRegionData, and until then the open-city
        // click does nothing.
        mPresenter!!.loadRegionList()
        // Must run before bindBankSearch, because it assigns cetChangeBankBankList, which
        // bindBankSearch attaches its watcher to.
        initDialogs()
        initSettlementViews()
        bindBankSearch()

        // 初始化计时器（90秒倒计时）
        countdownTimer = CountdownTimer(90, this)
        // The path must match the directory and file name passed to FileDownloader in
        // downloadAuthDocument, or openFile will find no file.
        authDocPath =
            MiniAppManager.getWgtDir(this@ChangeBankTwoActivity) + "/" + UserEntity.getUser().channelTypeName + "对私非法人结算授权函.doc"

        // Shows the masked mobile number held by the current user.
        findViewById<TextView>(R.id.tv_change_bank_phone_number).text =
            "短信发送至" + UserEntity.getUser().mobileBlur
        // 加载授权函图片
        mImageLoader.loadImage(
            this, ImageConfigImpl.builder().url(UserEntity.getUser().legalPersonEmpowerImageUrl)
                .imageView(findViewById<ImageView>(R.id.iv_change_bank_pic_settlement_auth_show)).build()
        )
    }

    /** 初始化结算相关视图 */
    private fun initSettlementViews() {
        // Makes exactly one of the three sections visible for types 0, 1 and 2; for any other type
        // all sections keep their layout visibility.
        when (accountType) {
            0 -> { // 对公
                findViewById<LinearLayout>(R.id.ll_change_bank_pub).visibility =
                    View.VISIBLE
                // The SpanUtils chain colors only the appended license name in the theme color,
                // with the text before and after left plain.
                findViewById<TextView>(R.id.tv_change_bank_pic6_title).text =
                    SpanUtils().append("请提供名称为 ").append(bankInfoBean.licenseName)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                this, R.color.public_theme_color
                            )
                        ).append(" 的对公账户信息").create()

                findViewById<TextView>(R.id.tv_change_bank_pub_account_name).text =
                    bankInfoBean.licenseName
            }
            1 -> { // 个人联拓
                findViewById<LinearLayout>(R.id.ll_change_bank_private_league).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_change_bank_settle_name).text =
                    bankInfoBean.legalPersonName
                findViewById<TextView>(R.id.tv_change_bank_settle_id_card).text =
                    bankInfoBean.legalPersonIdCardNo

                findViewById<TextView>(R.id.tv_change_bank_pic_no_league_credit_title).text =
                    SpanUtils().append("上传 ").append(bankInfoBean.legalPersonName)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                this, R.color.public_theme_color
                            )
                        ).append(" 本人的银行账户").create()
            }
            2 -> { // 个人非联拓
                findViewById<LinearLayout>(R.id.ll_change_bank_private_no_league).visibility =
                    View.VISIBLE
            }
        }
    }

    private fun initDialogs() {
        // Gravity 80 is Gravity.BOTTOM, so the list slides up from the bottom; only the cancel
        // button is handled by the click listener.
        dialogBankList = DialogPlus.newDialog(this).setContentHolder(
            ViewHolder(R.layout.dialog_change_bank_bank_list)
        ).setGravity(80).setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener { dialog, view ->
                when (view.id) {
                    R.id.dialog_change_bank_cancel -> dialogBankList.dismiss()
                }
            }.create()
        // Looked up once from the dialog's content and reused for both the bank list and the
        // branch list.
        rvChangeBankBankList = dialogBankList.findViewById(R.id.rv_change_bank_bank_list) as RecyclerView
        cetChangeBankBankList = dialogBankList.findViewById(R.id.cet_change_bank_bank_list) as ClearEditText

        // Full-screen centered preview (gravity 17 is Gravity.CENTER); any click inside it
        // dismisses it.
        dialogChangeBankImg = DialogPlus.newDialog(this).setContentHolder(
            ViewHolder(R.layout.dialog_change_bank_img)
        ).setGravity(17).setContentWidth(ScreenUtils.getScreenWidth())
            .setPadding(0, 0, 0, 0).setMargin(0, 0, 0, 0)
            .setContentHeight(ScreenUtils.getScreenHeight()).setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener { dialog, view ->
                dialogChangeBankImg.dismiss()
            }.create()
        ivChangeBankDialogImg =
            dialogChangeBankImg.findViewById(R.id.iv_change_bank_dialog_img) as ImageView
    }

    // ==================== Bank Selection ====================

    /** 监听银行搜索框输入并过滤列表 */
    private fun bindBankSearch() {
        // Filters on every text change. Clearing the text hands the full bankList back to the
        // adapter.
        cetChangeBankBankList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Text can change before any list has loaded (for example the setText("") before
                // the first load), when there is no adapter to update.
                if (bankListAdapter != null) {
                    bankListAdapter!!.setNewInstance(filterBanks(s.toString()))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }


    /**
     * Copies the list into bankList so that searching filters banks, then builds a fresh adapter
     * and click handler and opens the dialog.
     */
    override fun showBankList(bankList: List<ChangeBankBean>) {
        this.bankList.clear()
        this.bankList.addAll(bankList)
        bankListAdapter = ChangeBankBankListAdapter(bankList.toMutableList())
        rvChangeBankBankList.layoutManager = LinearLayoutManager(this)
        rvChangeBankBankList.adapter = bankListAdapter
        bankListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val tvChangeBankOpenBank =
                findViewById<TextView>(R.id.tv_change_bank_open_bank)
            bindValue(
                tvChangeBankOpenBank, (adapter.data[position] as ChangeBankBean).bankName
            )
            // Picking a bank other than the current one clears the branch. For example, switching
            // from bank id 3 to bank id 5 sets bankBranchId to -1, so checkCardInput requires a
            // branch to be chosen again.
            if (changeBankParams?.bankId != (adapter.data[position] as ChangeBankBean).id) {
                changeBankParams?.bankBranchId = -1
                findViewById<TextView>(R.id.tv_change_bank_open_bank_branch).text = ""
            }
            changeBankParams?.bankId = (adapter.data[position] as ChangeBankBean).id
            dialogBankList.dismiss()
        }
        dialogBankList.show()
    }

    /**
     * Reuses the bank dialog and overwrites bankList, so the search box now filters branches
     * rather than banks.
     */
    override fun showBranchList(bankList: List<ChangeBankBean>) {
        this.bankList.clear()
        this.bankList.addAll(bankList)
        bankListAdapter = ChangeBankBankListAdapter(bankList.toMutableList())
        rvChangeBankBankList.layoutManager = LinearLayoutManager(this)
        rvChangeBankBankList.adapter = bankListAdapter
        bankListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val tvChangeBankOpenBranch =
                findViewById<TextView>(R.id.tv_change_bank_open_bank_branch)
            bindValue(
                tvChangeBankOpenBranch, (adapter.data[position] as ChangeBankBean).bankName
            )
            // Only the branch id is recorded; bankId and the region are left unchanged.
            changeBankParams?.bankBranchId = (adapter.data[position] as ChangeBankBean).id
            dialogBankList.dismiss()
        }
        dialogBankList.show()
    }
    // ==================== County Level Picker ====================

    @SuppressLint("SetTextI18n")
    fun showCityPicker(
        provinceList: List<AddMerchantCityPickerBean?>,
        cityList: List<List<AddMerchantCityPickerBean.CityBean?>>,
        areaList: List<List<List<AddMerchantCityPickerBean.CountryBean?>>>
    ) {
        // The selection callback receives the three column indexes and passes them to onCityPicked
        // along with the lists they index into.
        val pickerView = OptionsPickerBuilder(
            this@ChangeBankTwoActivity
        ) { options1, options2, options3, v ->
            onCityPicked(
                provinceList, cityList, areaList, options1, options2, options3, v
            )
        }
            .setLayoutRes(R.layout.common_pickerview) { v ->
                bindPickerView(this, v)
            }
            .setTextColorCenter(Color.parseColor("#333333"))
            .isCenterLabel(true)
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build<Any>()
        // Stored in the field so that the custom layout's buttons and the open-city click can
        // reach this picker.
        addressPickerView = pickerView
        // The picker takes untyped lists, so the typed lists are cast to Any.
        pickerView.setPicker(
            provinceList as List<Any>?, cityList as List<List<Any>>?, areaList as List<List<List<Any>>>?
        )
    }

    /**
     * Resolves the three indexes against the aligned lists and writes the province, city and
     * region codes into changeBankParams.
     */
    private fun onCityPicked(
        provinceList: List<AddMerchantCityPickerBean?>,
        cityList: List<List<AddMerchantCityPickerBean.CityBean?>>,
        areaList: List<List<List<AddMerchantCityPickerBean.CountryBean?>>>,
        options1: Int,
        options2: Int,
        options3: Int,
        v: View?
    ) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>   OptionsPickerView  $options1   $options2   $options3")
        val province = provinceList[options1]!!
        changeBankParams.bankProvinceId = province.code
        val city = cityList[options1][options2]!!
        changeBankParams.bankCityId = city.code
        val area = areaList[options1][options2][options3]
        // When the chosen area is the null placeholder, the city code is used as the region. For
        // example, a city with code 4403 and no areas gives bankRegionId 4403.
        changeBankParams.bankRegionId = area?.code ?: city.code
        // The display text joins the province, city and area names and omits the area when it is
        // the placeholder.
        val city1 = province.pickerViewText + city.pickerViewText + (area?.pickerViewText ?: "")
        LogUtils.debugInfo("选择的省市区为--->$city1")
        val tvChangeBankOpenCity = findViewById<TextView>(R.id.tv_change_bank_open_city)
        bindValue(tvChangeBankOpenCity, city1)
    }

    /**
     * Wires the custom layout's buttons. Submit first calls returnData, which triggers the
     * selection callback, then dismisses; cancel only dismisses.
     */
    private fun bindPickerView(activity: ChangeBankTwoActivity, v: View) {
        v.findViewById<View>(R.id.tv_common_pickerview_cancel).setOnClickListener {
            addressPickerView.dismiss()
        }
        v.findViewById<View>(R.id.tv_common_pickerview_submit).setOnClickListener {
            addressPickerView.returnData()
            addressPickerView.dismiss()
        }
    }

    /**
     * An empty or null keyword returns bankList itself rather than a copy. Otherwise it keeps each
     * bean whose bankName contains the keyword as an exact, case-sensitive substring.
     */
    private fun filterBanks(keyword: String?): MutableList<ChangeBankBean> {
        if (TextUtils.isEmpty(keyword)) {
            return bankList
        }
        val list: MutableList<ChangeBankBean> = ArrayList()
        for (bean in bankList) {
            if (bean.bankName.contains(keyword!!)) {
                list.add(bean)
            }
        }
        return list
    }

    /**
     * settlementType 2 requires the account permit image and 1 requires the bank card image; type
     * 0 needs no extra image. Every type then runs checkCardInput.
     */
    private fun checkSubmitParams(): Boolean {
        when (changeBankParams?.settlementType) {
            2 -> { // 对公
                if (TextUtils.isEmpty(changeBankParams?.permitForBankAccountImg)) {
                    showMessage("请上传开户许可证")
                    return false
                }
            }

            1 -> if (TextUtils.isEmpty(changeBankParams?.settlementBankCardImg)) {
                showMessage("请上传结算卡正面照")
                return false
            }
        }
        return checkCardInput()
    }

    /**
     * Request code 1002 is the ID-card portrait side and 1003 the emblem side. An empty idCard or
     * endDate from OCR is treated as a wrong photo, and nothing is stored.
     */
    override fun showOcrResult(bean: OCRResultBean, requestCode: Int) {
        when (requestCode) {
            1002 -> if (TextUtils.isEmpty(bean.idCard)) {
                showMessage("请上传正确的身份证人像面")
            } else {
                bindValue(findViewById<ImageView>(id.iv_change_bank_pic_id_card_front), bean.imageUrl)
                changeBankParams?.settlementIdCardFrontImg = bean.imageUrl
                changeBankParams?.settlementIdCardNo = bean.idCard
                changeBankParams?.settlementIdCardName = bean.realname

                // Reveals the name and ID-card fields that OCR has just filled in.
                findViewById<View>(R.id.ll_change_bank_settle_info).visibility =
                    View.VISIBLE
                bindValue(findViewById<ClearEditText>(id.et_change_bank_settle_name), bean.realname)
                bindValue(findViewById<ClearEditText>(id.et_change_bank_settle_id_card), bean.idCard)
            }

            1003 -> if (TextUtils.isEmpty(bean.endDate)) {
                showMessage("请上传正确的身份证国徽面")
            } else {
                bindValue(findViewById<ImageView>(id.iv_change_bank_pic_id_card_back), bean.imageUrl)
                changeBankParams?.settlementIdCardBackImg = bean.imageUrl
                changeBankParams?.settlementIdCardStartTime = bean.startDate
                changeBankParams?.settlementIdCardEndTime = bean.endDate

                // Both dates go through the same pattern and are shown joined by "~".
                val start = formatDateString(bean.startDate, "yyyy年MM月dd日")
                val end = formatDateString(bean.endDate, "yyyy年MM月dd日")
                bindValue(findViewById<TextView>(id.tv_change_bank_id_card_exp), "$start~$end")
                findViewById<View>(id.ll_change_bank_id_card_exp).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Checks city, bank, branch, card number and code in that order and stops at the first failure
     * with its message. As a side effect it writes bankcardNo and captcha into changeBankParams.
     */
    private fun checkCardInput(): Boolean {
        if (changeBankParams.bankRegionId == -1) {
            showMessage("请选择开户城市")
            return false
        }
        if (changeBankParams.bankId == -1) {
            showMessage("请选择开户银行")
            return false
        }
        if (changeBankParams.bankBranchId == -1) {
            showMessage("请选择开户支行")
            return false
        }
        if (TextUtils.isEmpty(findViewById<ClearEditText>(id.et_change_bank_card_no).text)) {
            showMessage("请输入结算卡号")
            return false
        }
        changeBankParams.bankcardNo =
            findViewById<ClearEditText>(id.et_change_bank_card_no).text.toString()
        // Any code shorter than 6 characters is rejected; for example "12345" fails, while
        // "123456" passes and is stored.
        if (findViewById<ClearEditText>(id.et_change_bank_phone_code).text.toString().length < 6) {
            showMessage("请输入验证码")
            return false
        }
        changeBankParams.captcha =
            findViewById<ClearEditText>(id.et_change_bank_phone_code).text.toString()
        return true
    }

    // ==================== Download ====================

    fun downloadAuthDocument(urlStr: String) {
        // Saves the file into the wgt directory under the same name as authDocPath; the result
        // arrives through the DownloadListener callbacks below.
        FileDownloader(
            "http://api.example/", this
        ).download(
            urlStr, MiniAppManager.getWgtDir(this@ChangeBankTwoActivity), "/" + UserEntity.getUser().channelTypeName + "对私非法人结算授权函.doc"
        )
    }

    /**
     * Hides the loading dialog, then opens the saved file at authDocPath.
     */
    override fun onDownloadSuccess(outFile: File?) {
        hideLoadingDialog()
        openAuthDocument()
    }

    override fun onDownloadError(t: Throwable?) {
        hideLoadingDialog()
        showMessage("下载出错，请重试")
    }

    override fun onDownloadProgress(progress: Int) {
    }

    private fun openAuthDocument() {
        openFile(this, authDocPath)
    }

    /**
     * Does nothing if the file is missing. Otherwise it exposes the file through the app's
     * "<package>.fileprovider" authority with read permission and opens it with a MIME type chosen
     * from the file.
     */
    private fun openFile(context: Context, path: String) {
        val file = File(path)
        if (file.exists()) {
            val contentUri = getUriForFile(
                context, context.packageName + ".fileprovider", file
            )
            val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setDataAndType(
                    contentUri, MimeTypeResolver.getMimeType(file)
                )
            startActivity(intent)
        }
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    fun showLoadingDialogForRequest() {
        showLoadingDialog()
    }

    @OnClick(
        id.btn_change_bank_submit,
        id.iv_change_bank_pic_id_card_front,
        id.iv_change_bank_pic_id_card_back,
        id.iv_change_bank_pic_no_league_credit,
        id.iv_change_bank_pic_settlement_credit_card,
        id.iv_change_bank_pic_open_permit,
        id.iv_change_bank_pic_settlement_auth,
        id.fl_change_bank_open_city,
        id.fl_change_bank_open_bank,
        id.fl_change_bank_open_branch,
        id.btn_change_bank_send_code,
        id.tv_change_bank_pic_settlement_auth_download,
        id.ll_change_bank_pic_id_card_front_show,
        id.ll_change_bank_pic_id_card_back_show,
        id.ll_change_bank_pic_no_league_credit_show,
        id.ll_change_bank_pic_open_permit_show,
        id.ll_change_bank_pic_settlement_auth_show,
        id.ll_change_bank_pic_settlement_credit_card_show
    )
    fun onViewClick(view: View) {
        when (view.id) {

            id.btn_change_bank_submit -> {
                if (checkSubmitParams()) {
                    // Submits only after all validation passes; changeBankParams already holds the
                    // captcha and card number that checkCardInput wrote.
                    mPresenter!!.submitChangeBank(changeBankParams)
                }
            }

            id.btn_change_bank_send_code -> {
                if (!codeCountingDown) {
                    // Ignored while the countdown runs; the countdown itself starts only after the
                    // presenter reports the code as sent.
                    mPresenter!!.sendVerificationCode()
                }
            }

            // Does nothing until region data has arrived and built the picker.
            id.fl_change_bank_open_city -> if (::addressPickerView.isInitialized) addressPickerView.show()
            id.fl_change_bank_open_bank -> {
                // Clearing the search text first means a filter typed earlier does not carry over
                // to the newly loaded list.
                cetChangeBankBankList!!.setText("")
                mPresenter!!.loadBankList()
            }

            // Branch loading needs both a region and a bank, because both ids are sent to the
            // presenter.
            id.fl_change_bank_open_branch -> {
                if (changeBankParams.bankRegionId == -1) {
                    showMessage("请先选择地区")
                    return
                }
                if (changeBankParams.bankId == -1) {
                    showMessage("请先选择开户银行")
                    return
                }
                cetChangeBankBankList!!.setText("")
                mPresenter!!.loadBankBranchList(
                    changeBankParams.bankRegionId, changeBankParams.bankId
                )
            }

            // Request codes tie captures to their handlers: 1004 and 1007 are bank cards, 1002 and
            // 1003 are ID-card sides, 1005 is the account permit and 1006 is the authorization
            // letter.
            id.iv_change_bank_pic_settlement_credit_card -> CaptureLandActivity.startAction(
                this@ChangeBankTwoActivity, CardType.TYPE_NORMAL_BANK, MiniAppManager.getWgtDir(this@ChangeBankTwoActivity), 1004
            )

            // Storage permission is requested before downloading; if it is denied, a message asks
            // the user to enable it.
            id.tv_change_bank_pic_settlement_auth_download -> PermissionUtils.permission(
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    downloadAuthDocument(
                        UserEntity.getUser().legalPersonEmpowerDocUrl
                    )
                }

                override fun onDenied() {
                    showMessage("请开启存储权限下载模板")
                }
            }).request()

            id.iv_change_bank_pic_open_permit -> CaptureActivity.startNormal(
                this@ChangeBankTwoActivity, 1005
            )

            id.iv_change_bank_pic_no_league_credit -> CaptureLandActivity.startAction(
                this@ChangeBankTwoActivity, CardType.TYPE_NORMAL_BANK, MiniAppManager.getWgtDir(this@ChangeBankTwoActivity), 1007
            )

            id.iv_change_bank_pic_id_card_back -> CaptureLandActivity.startAction(
                this@ChangeBankTwoActivity, CardType.TYPE_NORMAL_CARD_BACK, MiniAppManager.getWgtDir(this@ChangeBankTwoActivity), 1003
            )

            id.iv_change_bank_pic_id_card_front -> CaptureLandActivity.startAction(
                this@ChangeBankTwoActivity, CardType.TYPE_NORMAL_CARD_FRONT, MiniAppManager.getWgtDir(this@ChangeBankTwoActivity), 1002
            )

            id.iv_change_bank_pic_settlement_auth -> CaptureActivity.startNormal(
                this@ChangeBankTwoActivity, 1006
            )

            // The _show views open the shared full-screen dialog with a sample image for the
            // matching photo.
            id.ll_change_bank_pic_id_card_front_show -> {
                mImageLoader.loadImage(
                    this@ChangeBankTwoActivity, ImageConfigImpl.builder()
                        .url(R.mipmap.img_idcard_enlargement01).imageView(
                            ivChangeBankDialogImg
                        ).build()
                )
                dialogChangeBankImg.show()
            }

            id.ll_change_bank_pic_id_card_back_show -> {
                mImageLoader.loadImage(
                    this@ChangeBankTwoActivity, ImageConfigImpl.builder()
                        .url(R.mipmap.img_idcard_enlargement02).imageView(
                            ivChangeBankDialogImg
                        ).build()
                )
                dialogChangeBankImg.show()
            }

            id.ll_change_bank_pic_no_league_credit_show -> {
                mImageLoader.loadImage(
                    this@ChangeBankTwoActivity, ImageConfigImpl.builder()
                        .url(R.mipmap.btn_creditcard_enlargement).imageView(
                            ivChangeBankDialogImg
                        ).build()
                )
                dialogChangeBankImg.show()
            }

            id.ll_change_bank_pic_settlement_credit_card_show -> {
                mImageLoader.loadImage(
                    this@ChangeBankTwoActivity, ImageConfigImpl.builder()
                        .url(R.mipmap.btn_creditcard_enlargement).imageView(
                            ivChangeBankDialogImg
                        ).build()
                )
                dialogChangeBankImg.show()
            }

            id.ll_change_bank_pic_open_permit_show -> {
                mImageLoader.loadImage(
                    this@ChangeBankTwoActivity, ImageConfigImpl.builder()
                        .url(R.mipmap.img_account_enlargement).imageView(
                            ivChangeBankDialogImg
                        ).build()
                )
                dialogChangeBankImg.show()
            }

            // Unlike the other previews, this one shows the user's authorization-letter image from
            // its URL, the same image initData loads into the page.
            id.ll_change_bank_pic_settlement_auth_show -> {
                mImageLoader.loadImage(
                    this@ChangeBankTwoActivity, ImageConfigImpl.builder()
                        .url(UserEntity.getUser().legalPersonEmpowerImageUrl).imageView(ivChangeBankDialogImg).build()
                )
                dialogChangeBankImg.show()
            }


        }
    }

    // ==================== IPresenterView Callbacks ====================

    override fun showCardOcr(bankCardOcrBean: BankCardOcrBean, requestCode: Int) {
        // Both bank-card captures are handled the same way; any other request code is ignored
        // here.
        when (requestCode) {
            1004 -> setBankCardInfo(bankCardOcrBean)
            1007 -> setBankCardInfo(bankCardOcrBean)
        }
    }

    /** 绑定银行卡识别结果 */
    private fun setBankCardInfo(bean: BankCardOcrBean) {
        // Writes the card image into both bank-card image views, whichever capture produced it.
        bindValue(
            findViewById<ImageView>(id.iv_change_bank_pic_settlement_credit_card), bean.settlementBankCardImg
        )
        bindValue(
            findViewById<ImageView>(id.iv_change_bank_pic_no_league_credit), bean.settlementBankCardImg
        )
        bindValue(
            findViewById<ClearEditText>(id.et_change_bank_card_no), bean.settlementBankCardNo
        )
        changeBankParams.bankcardNo = bean.settlementBankCardNo
        bindValue(
            findViewById<TextView>(id.tv_change_bank_open_bank), bean.bankName
        )
        changeBankParams.settlementBankCardImg = bean.settlementBankCardImg
        // Same rule as choosing a bank by hand: a recognized bank that differs from the current
        // one clears the chosen branch.
        if (changeBankParams.bankId != bean.bankId) {
            changeBankParams.bankBranchId = -1
            findViewById<TextView>(R.id.tv_change_bank_open_bank_branch).text = ""
        }
        changeBankParams.bankId = bean.bankId
    }

    /**
     * 1005 stores the account permit and 1006 the authorization letter; uploads under other codes
     * are only logged.
     */
    override fun showUploadResult(url: String, requestCode: Int) {
        LogUtils.debugInfo("ChangeBank上传图片回显地址---->$url")
        when (requestCode) {
            1005 -> {
                bindValue(
                    findViewById<ImageView>(id.iv_change_bank_pic_open_permit), url
                )
                changeBankParams.permitForBankAccountImg = url
            }

            1006 -> {
                bindValue(
                    findViewById<ImageView>(id.iv_change_bank_pic_settlement_auth), url
                )
                changeBankParams.legalPersonEmpowerImg = url
            }
        }
    }

    /**
     * Closes step one as well as this screen, so both steps leave together after a successful
     * submit.
     */
    override fun clearBankForm() {
        showMessage("提交成功")
        ActivityUtils.finishActivity(ChangeBankOneActivity::class.java)
        finish()
    }

    /**
     * Flattens the parsed regions into the aligned cityData and areaData lists that the picker
     * needs.
     */
    override fun showRegionData(dataListStr: String) {
        provinceData = parseRegionData(dataListStr)
        for (i in 0 until provinceData.size) {
            val cityList = ArrayList<AddMerchantCityPickerBean.CityBean>()
            val areaList = ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean?>>()
            for (j in 0 until provinceData[i].children.size) {
                val city = provinceData[i].children[j]
                cityList.add(city)
                val countryList = ArrayList<AddMerchantCityPickerBean.CountryBean?>()
                val countries = city.children
                // A city without sub-areas gets a single null entry, so the third column has an
                // item and onCityPicked can fall back to the city code.
                if (countries != null && countries.size != 0) {
                    for (k in 0 until countries.size) {
                        countryList.add(countries[k])
                    }
                } else {
                    // 没有下级区县时用空项占位
                    countryList.add(null)
                }
                areaList.add(countryList)
            }
            cityData.add(cityList)
            areaData.add(areaList)
            showCityPicker(provinceData, cityData, areaData)
        }
    }

    /** 解析省市区 JSON 数据 */
    private fun parseRegionData(json: String): ArrayList<AddMerchantCityPickerBean> {
        val list = ArrayList<AddMerchantCityPickerBean>()
        try {
            val array = JSONArray(json)
            val gson = Gson()
            for (i in 0 until array.length()) {
                val bean: AddMerchantCityPickerBean = gson.fromJson(
                    array.optJSONObject(i).toString(), AddMerchantCityPickerBean::class.java
                )
                list.add(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    // ==================== OCR ====================

    private fun compressImage(path: String, context: Context, requestCode: Int) {
        // Compression runs on the io scheduler; the loading dialog shows on subscribe, and the
        // result is delivered on the main thread to an observer that remembers the request code.
        Observable.create<String> { emitter -> compressImageTo(path, context, emitter) }
            .subscribeOn(Schedulers.io()).doOnSubscribe { s -> showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CompressResultObserver(requestCode, this))
    }

    private fun compressImageTo(path: String, context: Context, emitter: ObservableEmitter<String>) {
        try {
            // The size argument is 3 * 1024 * 1024 = 3145728 bytes.
            val compressedPath: String =
                ImageUtils.compressFile(path, 3 * 1024 * 1024.toLong(), context)
            emitter.onNext(compressedPath)
            emitter.onComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is replaced with one fixed message, which the observer's onError shows
            // as a toast.
            emitter.onError(Throwable("获取图片失败"))
        }
    }

    override fun showCodeSent() {
        // Called by the presenter once the code has been sent; onTick then sets codeCountingDown.
        countdownTimer!!.start()
    }


    // ==================== OCR Handlers ====================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result paths containing "video" are rejected before the request code is examined.
        super.onActivityResult(requestCode, resultCode, data)
        var fileUri: Uri? = null
        if (data != null && data.data != null && data.data!!.path != null && data.data!!.path!!.contains(
                "video"
            )
        ) {
            showMessage("不支持视频文件")
            return
        }
        when (requestCode) {
            // For the capture codes only a RESULT_OK result continues. The image path comes from
            // the "imagePath" extra, or from tempImageFile when there is no Intent.
            1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009 -> {
                if (resultCode != RESULT_OK) {
                    return
                }
                fileUri = if (data == null) {
                    Uri.fromFile(tempImageFile)
                } else {
                    val uriPath = data.extras!!.getString("imagePath")
                    Uri.fromFile(File(uriPath))
                }
            }
        }
        // Any other request code leaves fileUri null and ends here.
        if (fileUri == null) return

        // Resolves the Uri to a real file path, logs the original size, and hands the path to
        // compressImage with the same request code.
        val path: String = getRealFilePathFromUri(applicationContext, fileUri)
        LogUtils.debugInfo("原始图片大小---->" + FileUtils.getSize(File(path)))
        compressImage(path, this, requestCode)
    }

    /** 压缩结果监听器 */
    private class CompressResultObserver(private val requestCode: Int, private val activity: ChangeBankTwoActivity) :
        io.reactivex.Observer<String> {

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * Routes the compressed path by request code: 1004 and 1007 go to bank-card recognition,
         * 1002 and 1003 to ID-card OCR upload, and any other code, such as 1005 or 1006, to a
         * plain upload.
         */
        override fun onNext(path: String) {
            LogUtils.debugInfo("压缩大小——————>" + FileUtils.getSize(path))
            when (requestCode) {
                1004, 1007 -> activity.mPresenter!!
                    .recognizeBankCard(path, requestCode)

                1002, 1003 -> activity.mPresenter!!
                    .uploadOcrImage(path, requestCode)

                else -> activity.mPresenter!!.uploadImage(path, requestCode)
            }
        }

        /**
         * Shows the error message and hides the loading dialog that compressImage opened.
         */
        override fun onError(e: Throwable) {
            activity.showMessage(e.message!!)
            activity.hideLoading()
        }

        override fun onComplete() {
        }
    }

    // ==================== CountdownListener ====================

    override fun onTick(remainingSeconds: Int) {
        // Set on every tick, so resends are blocked for as long as the timer runs; the button
        // label shows the remaining seconds.
        codeCountingDown = true
        this.findViewById<TextView>(R.id.btn_change_bank_send_code).text =
            "${remainingSeconds}s"
    }

    /**
     * Clears the flag so the next click on the button requests a new code.
     */
    override fun onFinish() {
        codeCountingDown = false
        this.findViewById<TextView>(R.id.btn_change_bank_send_code).text =
            "重新发送"
    }

    /**
     * Dagger builds the component with this activity as the module's view, which injects
     * mPresenter before it is used in initData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeBankTwoComponent.builder().appComponent(appComponent)
            .changeBankTwoModule(ChangeBankTwoModule(this)).build().inject(this)
    }

}
