/*
 * A settings screen for voice announcements that loads an ImmerseBillSetConfigBean from
 * SharedPreferences, lets the user change its switches and plays sample clips. Each click listener
 * changes one field of mConfigBean and then calls updateUI, which redraws every icon and writes
 * the whole bean back as JSON under the same key initData reads. The five listen rows share
 * hidePlayingGifs and showPlayingGif so that at most one row shows the playing animation at a
 * time. Clips are played through VoicePlayer, and its completion callback resets the rows.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.contract.ReceiptBaseView2
import app.di.ImmerseSetComponentImpl
import app.di.factory2.ImmerseSetBridge
import app.sound.VoicePlayer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.ImmerseBillSetConfigBean
import com.belrorio.dzb.mvp.presenter.ImmerseSetPresenter
import java.io.IOException
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class ImmerseSetActivity : MyBaseActivity<ImmerseSetPresenter>(), ReceiptBaseView2 {

    /**
     * Holds the current settings. It is assigned in initData before any listener is attached, and
     * every change and save goes through this one instance.
     */
    private lateinit var mConfigBean: ImmerseBillSetConfigBean

    /**
     * These are the sample clips for the listen rows. Rows 3 and 4 choose between a plain clip and
     * an amount clip according to tradeAmountSwitch.
     */
    private val skMusicUrl = "http://media.example/music/sk.mp3"
    private val skAmountMusicUrl = "http://media.example/music/skje.mp3"
    private val skPayTypeAmountMusicUrl = "http://media.example/music/skpaytypeje.mp3"
    private val tkMusicUrl = "http://media.example/music/tk.mp3"
    private val tkAmountMusicUrl = "http://media.example/music/tkje.mp3"
    private val cancelMusicUrl = "http://media.example/music/qx.mp3"
    private val skPayTypeMusicUrl = "http://media.example/music/skpaytype.mp3"

    /**
     * Builds the DI component from the app component and an ImmerseSetBridge wrapping this
     * activity, then injects the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ImmerseSetComponentImpl.newBuilder()
            .initialize(appComponent)
            .view(ImmerseSetBridge(this))
            .build()
            .inject(this)
    }

    /**
     * Supplies the layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_immerse_set
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "设置"

        val json = SPUtils.getInstance().getString("sp_immerse_set_config")
        // When StringUtils.a judges the stored string empty, a fresh bean with its default values is
        // used; otherwise the saved JSON is parsed.
        mConfigBean = if (StringUtils.isEmpty(json)) {
            ImmerseBillSetConfigBean()
        } else {
            JsonUtils.fromJson(json, ImmerseBillSetConfigBean::class.java)
        }
        // Draws the loaded state once before any click. This also writes the bean straight back,
        // so a first visit stores the default bean's JSON.
        updateUI()

        val context = this

        //总开关
        findViewById<ImageView>(R.id.iv_immerse_sound_main_switch).setOnClickListener {
            // The isInitialized check skips the change if the bean has not been assigned yet.
            if (::mConfigBean.isInitialized) {
                // Any non-zero value becomes 0 and 0 becomes 1; for example, masterSwitch 1 turns
                // to 0, and updateUI then hides both setting sections.
                mConfigBean.masterSwitch = if (mConfigBean.masterSwitch == 0) 1 else 0
                updateUI()
            }
        }

        //收款播报金额_打开
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config1).setOnClickListener {
            if (::mConfigBean.isInitialized) {
                // Config1 and config2 form a radio pair, so each click sets a fixed value rather
                // than toggling; updateUI then marks exactly one of the two as chosen.
                mConfigBean.tradeAmountSwitch =  1
                updateUI()
            }
        }

        //收款播报金额_关闭
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config2).setOnClickListener {
            if (::mConfigBean.isInitialized) {
                mConfigBean.tradeAmountSwitch = 0
                updateUI()
            }
        }

        //退款语音播报
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config3).setOnClickListener {
            if (::mConfigBean.isInitialized) {
                mConfigBean.tradeRefundSwitch = if (mConfigBean.tradeRefundSwitch == 0) 1 else 0
                updateUI()
            }
        }

        //区分交易类型
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config4).setOnClickListener {
            if (::mConfigBean.isInitialized) {
                mConfigBean.tradeAppTypeSwitch = if (mConfigBean.tradeAppTypeSwitch == 0) 1 else 0
                updateUI()
            }
        }

        //交易取消播报
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config5).setOnClickListener {
            if (::mConfigBean.isInitialized) {
                mConfigBean.tradeCancelSwitch = if (mConfigBean.tradeCancelSwitch == 0) 1 else 0
                updateUI()
            }
        }

        //试听
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen1).setOnClickListener {
            // Hiding first resets any row still animating from an earlier preview before this
            // row's GIF is shown.
            hidePlayingGifs()
            showPlayingGif(findViewById(R.id.iv_void_playing_gif1), findViewById(R.id.iv_void_playing_icon1))
            VoicePlayer.getInstance().play(context, skAmountMusicUrl) { _ ->
                hidePlayingGifs()
            }
        }
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen2).setOnClickListener {
            hidePlayingGifs()
            showPlayingGif(findViewById(R.id.iv_void_playing_gif2), findViewById(R.id.iv_void_playing_icon2))
            VoicePlayer.getInstance().play(context, skMusicUrl) { _ ->
                hidePlayingGifs()
            }
        }
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen3).setOnClickListener {
            hidePlayingGifs()
            showPlayingGif(findViewById(R.id.iv_void_playing_gif3), findViewById(R.id.iv_void_playing_icon3))
            // Any tradeAmountSwitch other than 0 picks the amount version; for example, with the
            // value 1 the tkje clip plays and with 0 the tk clip plays.
            VoicePlayer.getInstance()
                .play(context, if (mConfigBean.tradeAmountSwitch == 0) tkMusicUrl else tkAmountMusicUrl) { _ ->
                    hidePlayingGifs()
                }
        }
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen4).setOnClickListener {
            hidePlayingGifs()
            showPlayingGif(findViewById(R.id.iv_void_playing_gif4), findViewById(R.id.iv_void_playing_icon4))
            // Uses the same rule as row 3: a value of 0 gives skpaytype and a non-zero value gives
            // skpaytypeje.
            VoicePlayer.getInstance()
                .play(context,  if (mConfigBean.tradeAmountSwitch == 0) skPayTypeMusicUrl else skPayTypeAmountMusicUrl) { _ ->
                    hidePlayingGifs()
                }
        }

        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen5).setOnClickListener {
            hidePlayingGifs()
            showPlayingGif(findViewById(R.id.iv_void_playing_gif5), findViewById(R.id.iv_void_playing_icon5))
            VoicePlayer.getInstance().play(context, cancelMusicUrl) { _ ->
                hidePlayingGifs()
            }
        }
    }

    /**
     * Swaps the row's static icon for its GIF view, then gives the GIF view a freshly decoded
     * animation.
     */
    private fun showPlayingGif(gifImageView: GifImageView, iconImageView: ImageView) {
        iconImageView.visibility = View.GONE
        gifImageView.visibility = View.VISIBLE
        try {
            val gifFromResource = GifDrawable(resources, R.drawable.btn_voice_gif)
            // In android-gif-drawable a loop count of 0 means the animation repeats without end,
            // so it runs until hidePlayingGifs hides it.
            gifFromResource.loopCount = 0
            gifImageView.setImageDrawable(gifFromResource)
        } catch (e: IOException) {
            // If decoding fails, only the stack trace is printed; the icon stays hidden and the
            // GIF view stays visible with whatever drawable it already had.
            e.printStackTrace()
        }
    }

    /**
     * Resets all five rows to their idle icon. It runs before each new preview and when playback
     * completes.
     */
    private fun hidePlayingGifs() {
        findViewById<GifImageView>(R.id.iv_void_playing_gif1).visibility = View.GONE
        findViewById<GifImageView>(R.id.iv_void_playing_gif2).visibility = View.GONE
        findViewById<GifImageView>(R.id.iv_void_playing_gif3).visibility = View.GONE
        findViewById<GifImageView>(R.id.iv_void_playing_gif4).visibility = View.GONE
        findViewById<GifImageView>(R.id.iv_void_playing_gif5).visibility = View.GONE

        findViewById<ImageView>(R.id.iv_void_playing_icon1).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_void_playing_icon2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_void_playing_icon3).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_void_playing_icon4).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_void_playing_icon5).visibility = View.VISIBLE
    }

    /**
     * Redraws the screen and saves the settings together, so any change is stored as soon as it is
     * shown. A new control must change the bean first and then call this.
     */
    private fun updateUI() {
        // Only the exact value 1 marks config1 as chosen; every other value marks config2.
        if (mConfigBean.tradeAmountSwitch == 1) {
            setChoiceIcon(findViewById(R.id.iv_cloud_pos_sound_config1), true)
            setChoiceIcon(findViewById(R.id.iv_cloud_pos_sound_config2), false)
        }else {
            setChoiceIcon(findViewById(R.id.iv_cloud_pos_sound_config1), false)
            setChoiceIcon(findViewById(R.id.iv_cloud_pos_sound_config2), true)
        }
        setSwitchIcon(findViewById(R.id.iv_cloud_pos_sound_config3), mConfigBean.tradeRefundSwitch == 1)
        setSwitchIcon(findViewById(R.id.iv_cloud_pos_sound_config4), mConfigBean.tradeAppTypeSwitch == 1)
        setSwitchIcon(findViewById(R.id.iv_cloud_pos_sound_config5), mConfigBean.tradeCancelSwitch == 1)

        setSwitchIcon(findViewById(R.id.iv_immerse_sound_main_switch), mConfigBean.masterSwitch == 1)
        // Turning the master switch off only hides the two sections; the other fields keep their
        // values and show again when it is turned back on.
        if (mConfigBean.masterSwitch == 0) {
            findViewById<LinearLayout>(R.id.ll_immerse_sound_bottom).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_immerse_sound_top).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_immerse_sound_bottom).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_immerse_sound_top).visibility = View.VISIBLE
        }

        // Serialises the whole bean, so the last write replaces all earlier settings under this
        // key.
        SPUtils.getInstance().put("sp_immerse_set_config", JsonUtils.toJson2(mConfigBean))
    }

    /**
     * Draws the on/off switch images for the toggle controls.
     */
    private fun setSwitchIcon(imageView: ImageView, on: Boolean) {
        if (on){
            imageView.setImageResource(R.mipmap.btn_switch_on)
        } else{
            imageView.setImageResource(R.mipmap.btn_switch_off)
        }
    }

    /**
     * Draws the selected/unselected images used by the radio pair.
     */
    private fun setChoiceIcon(imageView: ImageView, on: Boolean) {
        if (on){
            imageView.setImageResource(R.mipmap.btn_choice_sel)
        } else{
            imageView.setImageResource(R.mipmap.btn_choice_nor)
        }
    }


    /**
     * The ReceiptBaseView2 callbacks are passed on to the base activity's loading dialog and toast
     * helpers.
     */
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
