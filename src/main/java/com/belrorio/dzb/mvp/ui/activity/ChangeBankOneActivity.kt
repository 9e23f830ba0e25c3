/*
 * Runs the first step of changing the settlement card. It shows up to three tabs whose
 * instructions are built from the BankInfoBean in the launch intent, then forwards the chosen tab
 * and the bean to ChangeBankTwoActivity. The user's channel flow path config decides which tab
 * labels are visible and which tab opens first. Clicking the download item requests storage
 * permission, downloads a template document and opens it from docFilePath once the
 * DownloadListener reports success. Views are fetched through findCachedView, which memoizes them
 * in viewCache.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.jess.arms.di.component.AppComponent
import butterknife.OnClick
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.utils.MiniAppManager
import com.belrorio.dzb.mvp.model.entity.BankInfoBean
import com.belrorio.dzb.mvp.presenter.ChangeBankOnePresenter
import app.contract.ListBaseView as ChangeBankOneView
import app.di.DaggerChangeBankOneComponent
import download.DownloadListener
import download.FileDownloader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import app.di.factory2.ChangeBankOneBridge
import app.util.ActivityNavigator
import app.util.MimeTypeResolver
import java.io.File

/**
 * 变更结算卡 - 第一步：下载/确认
 */
class ChangeBankOneActivity : MyBaseActivity<ChangeBankOnePresenter>(), ChangeBankOneView, DownloadListener {

    /**
     * Set in initData from the launch intent; the cast there fails unless the intent carries a
     * BankInfoBean under "bankInfoBean". It is passed on unchanged to the next step.
     */
    lateinit var bankInfoBean: BankInfoBean
    /**
     * One full-screen preview dialog is shared by every image click; it is created in initData, so
     * nothing may use it before that runs.
     */
    lateinit var dialogChangeBankImg: DialogPlus
    lateinit var ivChangeBankDialogImg: ImageView
    /**
     * Changed by every showTab call and sent as "type" on confirm, so the next step receives the
     * tab that was shown last.
     */
    private var tabIndex = 0  // 0=对公, 1=对私法人, 2=对私非法人
    /**
     * Full path of the downloaded template; it must match the directory and name that
     * downloadLegalDoc gives the downloader, because the success callback opens this path.
     */
    private var docFilePath = ""
    /**
     * Memo of views keyed by layout id; findCachedView fills it lazily and keeps entries for the
     * life of the activity.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeBankOneComponent.builder()
            .appComponent(appComponent)
            .changeBankOneBridge(ChangeBankOneBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_bank_one
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        // Must come before any click can reach onViewClick, which loads pictures into the dialog's
        // ImageView.
        initImageDialog()
        title = "变更结算卡"
        // Reading the bean this early means the span texts below and the confirm button both get
        // the same instance.
        bankInfoBean = intent!!.getSerializableExtra("bankInfoBean") as BankInfoBean
        setupTabListeners()
        // Shows the license name in the theme color inside the first tab's instruction sentence.
        findCachedView<TextView>(R.id.tv_change_bank_one_tab1_content).text = SpanUtils()
            .append("请提供名称为 ").append(bankInfoBean.licenseName)
            .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
            .append(" 的对公账户信息")
            .create()
        // Shows the legal person's name in the theme color inside the second tab's instruction.
        findCachedView<TextView>(R.id.tv_change_bank_one_tab2_content).text = SpanUtils()
            .append("请提供 ")
            .append(bankInfoBean.legalPersonName)
            .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
            .append(" 本人的结算卡，示例如下图")
            .create()
        // Built as directory + "/" + channel type name + fixed suffix, the same pieces
        // downloadLegalDoc passes, so both point to one file.
        docFilePath = MiniAppManager.getWgtDir(this) + "/" + UserEntity.getUser().getChannelTypeName() + "对私非法人结算授权函.doc"
        // Each tab label is visible only when the config contains its key: tab 1 for "toPublic",
        // tab 2 for "toPrivateLegalPerson", tab 3 for "toPrivateNotLegalPerson".
        if (UserEntity.getUser().getChannelFlowPathConfig().contains("toPublic")) {
            findCachedView<TextView>(R.id.tv_change_bank_one_tab1).visibility = View.VISIBLE
        } else {
            findCachedView<TextView>(R.id.tv_change_bank_one_tab1).visibility = View.GONE
        }
        if (UserEntity.getUser().getChannelFlowPathConfig().contains("toPrivateLegalPerson")) {
            findCachedView<TextView>(R.id.tv_change_bank_one_tab2).visibility = View.VISIBLE
        } else {
            findCachedView<TextView>(R.id.tv_change_bank_one_tab2).visibility = View.GONE
        }
        if (UserEntity.getUser().getChannelFlowPathConfig().contains("toPrivateNotLegalPerson")) {
            findCachedView<TextView>(R.id.tv_change_bank_one_tab3).visibility = View.VISIBLE
        } else {
            findCachedView<TextView>(R.id.tv_change_bank_one_tab3).visibility = View.GONE
        }
        // The starting tab comes from the first config entry, which getSettlementTypeWithName
        // turns into an index. showTab changes views only for 0, 1 or 2, so any other result sets
        // only tabIndex.
        showTab(UserEntity.getUser().getSettlementTypeWithName(UserEntity.getUser().getChannelFlowPathConfig().get(0)))
    }

    /**
     * Builds a centered dialog the size of the screen with no padding or margin and a transparent
     * background. A click on its content dismisses it, and it can also be cancelled.
     */
    private fun initImageDialog() {
        dialogChangeBankImg = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_change_bank_img))
            .setGravity(Gravity.CENTER)
            .setContentWidth(ScreenUtils.getScreenWidth())
            .setPadding(0, 0, 0, 0)
            .setMargin(0, 0, 0, 0)
            .setContentHeight(ScreenUtils.getScreenHeight())
            .setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { _, _ -> dialogChangeBankImg.dismiss() }
            .create()
        // Kept in a field so that each preview click can load a different picture into the same
        // view before showing the dialog.
        ivChangeBankDialogImg = dialogChangeBankImg.findViewById(R.id.iv_change_bank_dialog_img) as ImageView
    }

    /**
     * Each tab label calls showTab with a fixed index. Confirm starts ChangeBankTwoActivity with
     * the current tabIndex as "type" and the bean as "bankInfoBean".
     */
    private fun setupTabListeners() {
        findCachedView<TextView>(R.id.tv_change_bank_one_tab1).setOnClickListener { showTab(0) }
        findCachedView<TextView>(R.id.tv_change_bank_one_tab2).setOnClickListener { showTab(1) }
        findCachedView<TextView>(R.id.tv_change_bank_one_tab3).setOnClickListener { showTab(2) }
        findCachedView<TextView>(R.id.tv_change_bank_one_confirm).setOnClickListener {
            val bundle = Bundle().apply {
                putInt("type", tabIndex)
                putSerializable("bankInfoBean", bankInfoBean)
            }
            ActivityNavigator.startActivity(ChangeBankTwoActivity::class.java, bundle)
        }
    }

    /**
     * Shows only the content container that matches index, hides the other two, and marks only the
     * matching label as selected. For example, showTab(2) makes the tab 3 ScrollView visible and
     * highlights the third label.
     */
    private fun showTab(index: Int) {
        tabIndex = index
        when (index) {
            0 -> {
                findCachedView<LinearLayout>(R.id.ll_change_bank_one_tab1_container).visibility = View.VISIBLE
                findCachedView<LinearLayout>(R.id.ll_change_bank_one_tab2_container).visibility = View.GONE
                findCachedView<ScrollView>(R.id.sv_change_bank_one_tab3_container).visibility = View.GONE
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab1), true)
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab2), false)
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab3), false)
            }
            1 -> {
                findCachedView<LinearLayout>(R.id.ll_change_bank_one_tab1_container).visibility = View.GONE
                findCachedView<LinearLayout>(R.id.ll_change_bank_one_tab2_container).visibility = View.VISIBLE
                findCachedView<ScrollView>(R.id.sv_change_bank_one_tab3_container).visibility = View.GONE
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab1), false)
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab2), true)
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab3), false)
            }
            2 -> {
                findCachedView<LinearLayout>(R.id.ll_change_bank_one_tab1_container).visibility = View.GONE
                findCachedView<LinearLayout>(R.id.ll_change_bank_one_tab2_container).visibility = View.GONE
                findCachedView<ScrollView>(R.id.sv_change_bank_one_tab3_container).visibility = View.VISIBLE
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab1), false)
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab2), false)
                setTabSelected(findCachedView(R.id.tv_change_bank_one_tab3), true)
            }
        }
    }

    /**
     * A selected label gets white text and the select background; an unselected one gets grey text
     * and the normal background.
     */
    private fun setTabSelected(tab: TextView, selected: Boolean) {
        if (selected) {
            tab.setTextColor(Color.parseColor("#FFFFFF"))
            tab.setBackgroundResource(R.drawable.shape_change_bank_tab_select_bg)
        } else {
            tab.setTextColor(Color.parseColor("#666666"))
            tab.setBackgroundResource(R.drawable.shape_change_bank_tab_select_normal_bg)
        }
    }

    /**
     * ButterKnife routes all these ids to onViewClick. Each preview image and its caption text
     * share one branch.
     */
    @OnClick(
        R.id.iv_change_bank_one_tab1_img, R.id.tv_change_bank_one_tab1_img_txt,
        R.id.iv_change_bank_one_tab2_img, R.id.tv_change_bank_one_tab2_img_txt,
        R.id.iv_change_bank_one_tab3_img1, R.id.tv_change_bank_one_tab3_img_txt1,
        R.id.iv_change_bank_one_tab3_img5, R.id.tv_change_bank_one_tab3_img_txt5,
        R.id.iv_change_bank_one_tab3_img2, R.id.tv_change_bank_one_tab3_img_txt2,
        R.id.ll_change_bank_one_auth_download
    )
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_change_bank_one_tab1_img,
            R.id.tv_change_bank_one_tab1_img_txt -> {
                // Each preview branch loads a fixed mipmap into the dialog's ImageView through the
                // injected image loader, then shows the dialog.
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(R.mipmap.img_account_enlargement)
                    .imageView(ivChangeBankDialogImg).build())
                dialogChangeBankImg.show()
            }
            R.id.iv_change_bank_one_tab2_img,
            R.id.tv_change_bank_one_tab2_img_txt -> {
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(R.mipmap.btn_creditcard_enlargement)
                    .imageView(ivChangeBankDialogImg).build())
                dialogChangeBankImg.show()
            }
            R.id.iv_change_bank_one_tab3_img1,
            R.id.tv_change_bank_one_tab3_img_txt1 -> {
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(R.mipmap.img_idcard_enlargement01)
                    .imageView(ivChangeBankDialogImg).build())
                dialogChangeBankImg.show()
            }
            R.id.iv_change_bank_one_tab3_img5,
            R.id.tv_change_bank_one_tab3_img_txt5 -> {
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(R.mipmap.img_idcard_enlargement02)
                    .imageView(ivChangeBankDialogImg).build())
                dialogChangeBankImg.show()
            }
            // The second tab 3 image shows the same picture as the tab 2 image.
            R.id.iv_change_bank_one_tab3_img2,
            R.id.tv_change_bank_one_tab3_img_txt2 -> {
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(R.mipmap.btn_creditcard_enlargement)
                    .imageView(ivChangeBankDialogImg).build())
                dialogChangeBankImg.show()
            }
            R.id.ll_change_bank_one_auth_download -> {
                // The template is downloaded only if write-storage permission is granted. The URL
                // comes from the user's legal person empower doc field; if permission is denied, a
                // toast asks the user to enable storage.
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            downloadLegalDoc(UserEntity.getUser().getLegalPersonEmpowerDocUrl())
                        }
                        override fun onDenied() {
                            showMessage("请开启存储权限下载模板")
                        }
                    })
                    .request()
            }
        }
    }

    private fun openDownloadedDoc() {
        openFile(this, docFilePath)
    }

    /**
     * Does nothing when the file does not exist. Otherwise it exposes the file through a
     * FileProvider with authority package name + ".fileprovider" and grants read access so the
     * chosen viewer app can open the content URI. The MIME type comes from MimeTypeResolver.
     */
    private fun openFile(context: Context, filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(uri, MimeTypeResolver.getMimeType(file))
            startActivity(intent)
        }
    }

    fun downloadLegalDoc(url: String) {
        // This activity is the listener, so the start, progress, success and error callbacks below
        // are driven by this download.
        FileDownloader("http://merchant-api.example/", this)
            .download(url, MiniAppManager.getWgtDir(this), "/" + UserEntity.getUser().getChannelTypeName() + "对私非法人结算授权函.doc")
    }

    override fun onDownloadStart() {
        showLoadingDialog()
    }

    /**
     * The file argument is not used; the document is opened from docFilePath, which names the same
     * location that was passed to download.
     */
    override fun onDownloadSuccess(file: File) {
        hideLoadingDialog()
        openDownloadedDoc()
    }

    /**
     * Hides the dialog shown by onDownloadStart, so the screen does not stay blocked after a
     * failure.
     */
    override fun onDownloadError(e: Throwable) {
        hideLoadingDialog()
        showMessage("下载出错，请重试")
    }

    /**
     * Progress is not displayed; the loading dialog stays up until success or error hides it.
     */
    override fun onDownloadProgress(progress: Int) {}

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    // Looks a view up by id once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            // A null lookup is not stored, so the next call for that id runs findViewById again.
            if (view != null) {
                viewCache[id] = view
            }
        }
        // The cast is unchecked, so asking for the wrong view type fails where the caller uses the
        // result as that type, not inside this method.
        return view as T
    }
}
