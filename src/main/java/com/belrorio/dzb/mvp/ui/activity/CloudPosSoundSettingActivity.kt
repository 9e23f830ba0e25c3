/*
 * Shows and edits a POS device's voice-prompt settings and lets the user preview each prompt
 * sound. initData reads the device serial, binds the click handlers and asks the presenter to load
 * the config. The presenter answers through showSoundConfig, which stores the bean in mConfigBean
 * and paints the choice and switch images. A config click changes one field of that bean and sends
 * the whole bean as JSON. When the presenter reports the save through onSoundConfigSaved, the
 * screen is repainted from the same bean. Preview clicks reset all rows, animate one row and play
 * a URL through the VoicePlayer singleton.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.SoundConfigBean
import com.belrorio.dzb.mvp.presenter.CloudPosSoundSettingPresenter
import app.di.DaggerCloudPosSoundSettingComponent
import app.contract.SoundConfigView
import com.jess.arms.di.component.AppComponent
import app.di.factory2.CloudPosSoundSettingBridge
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import app.sound.VoicePlayer
import java.io.IOException

/**
 * 云pos声音设置
 **/
class CloudPosSoundSettingActivity : MyBaseActivity<CloudPosSoundSettingPresenter>(), SoundConfigView {

    /**
     * Set only in showSoundConfig and left uninitialized until the first load, so config clicks
     * check isInitialized and previews treat an unloaded bean like an amount switch of 0.
     */
    private lateinit var mConfigBean: SoundConfigBean
    /**
     * Device serial from the intent extra "sn", sent with every load and update call.
     */
    private var sn: String = ""
    /**
     * Preview sources: rows 1, 2 and 5 each play a fixed URL, while rows 3 and 4 choose between
     * two URLs by tradeAmountSwitch.
     */
    private val audioUrl1 = "http://audio.example/pos/music/possk.mp3"
    private val audioUrl2 = "http://audio.example/pos/music/posskje.mp3"
    private val audioUrl3 = "http://audio.example/pos/music/posskpaytypeje.mp3"
    private val audioUrl4 = "http://audio.example/pos/music/postk.mp3"
    private val audioUrl5 = "http://audio.example/pos/music/postkje.mp3"
    private val audioUrl6 = "http://audio.example/pos/music/posqx.mp3"
    private val audioUrl7 = "http://audio.example/pos/music/posskpaytype.mp3"

    /**
     * Replaces a row's static icon with a looping GIF, where loopCount 0 means endless in
     * GifDrawable, until resetPlayingAnimations hides it again; if decoding throws IOException the
     * trace is printed and the GIF view stays visible.
     */
    private fun showPlayingAnimation(gifView: GifImageView, iconView: ImageView) {
        iconView.visibility = View.GONE
        gifView.visibility = View.VISIBLE
        try {
            val gifDrawable = GifDrawable(resources, R.drawable.btn_voice_gif)
            gifDrawable.loopCount = 0
            gifView.setImageDrawable(gifDrawable)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Radio-style image used for the pair of amount options, config1 and config2.
     */
    private fun setChoiceImage(view: ImageView, selected: Boolean) {
        if (selected) {
            view.setImageResource(R.mipmap.btn_choice_sel)
        } else {
            view.setImageResource(R.mipmap.btn_choice_nor)
        }
    }

    /**
     * On/off image used for the three independent switches, config3 to config5.
     */
    private fun setSwitchImage(view: ImageView, enabled: Boolean) {
        if (enabled) {
            view.setImageResource(R.mipmap.btn_switch_on)
        } else {
            view.setImageResource(R.mipmap.btn_switch_off)
        }
    }

    /**
     * Returns all five preview rows to idle, so at most one row shows a GIF after a preview
     * starts.
     */
    private fun resetPlayingAnimations() {
        // 隐藏所有GIF动画
        findViewById<GifImageView>(R.id.iv_void_playing_gif1).visibility = View.GONE
        findViewById<GifImageView>(R.id.iv_void_playing_gif2).visibility = View.GONE
        findViewById<GifImageView>(R.id.iv_void_playing_gif3).visibility = View.GONE
        findViewById<GifImageView>(R.id.iv_void_playing_gif4).visibility = View.GONE
        findViewById<GifImageView>(R.id.iv_void_playing_gif5).visibility = View.GONE

        // 恢复所有icon为可见
        findViewById<ImageView>(R.id.iv_void_playing_icon1).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_void_playing_icon2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_void_playing_icon3).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_void_playing_icon4).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_void_playing_icon5).visibility = View.VISIBLE
    }

    /**
     * Config handlers change the shared bean and send it, but no image changes until the presenter
     * calls onSoundConfigSaved.
     */
    private fun bindClickListeners() {
        // 交易金额语音开关（配置未加载时忽略点击）
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config1).setOnClickListener(View.OnClickListener {
            if (::mConfigBean.isInitialized) {
                // config1 and config2 set the amount flag to fixed values instead of toggling, so
                // clicking the option that is already selected still sends an update.
                mConfigBean.tradeAmountSwitch = 1
                mPresenter!!.updateSoundConfig(sn, JsonUtils.toJson(mConfigBean))
            }
        })
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config2).setOnClickListener(View.OnClickListener {
            if (::mConfigBean.isInitialized) {
                mConfigBean.tradeAmountSwitch = 0
                mPresenter!!.updateSoundConfig(sn, JsonUtils.toJson(mConfigBean))
            }
        })

        // 退款语音开关
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config3).setOnClickListener(View.OnClickListener {
            if (::mConfigBean.isInitialized) {
                // Toggle rule: a stored 0 becomes 1, and any other value becomes 0 (for example 1,
                // or an unexpected 2).
                val newVal = if (mConfigBean.tradeRefundSwitch == 0) 1 else 0
                mConfigBean.tradeRefundSwitch = newVal
                mPresenter!!.updateSoundConfig(sn, JsonUtils.toJson(mConfigBean))
            }
        })

        // 支付方式语音开关
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config4).setOnClickListener(View.OnClickListener {
            if (::mConfigBean.isInitialized) {
                val newVal = if (mConfigBean.tradeAppTypeSwitch == 0) 1 else 0
                mConfigBean.tradeAppTypeSwitch = newVal
                mPresenter!!.updateSoundConfig(sn, JsonUtils.toJson(mConfigBean))
            }
        })

        // 取消语音开关
        findViewById<ImageView>(R.id.iv_cloud_pos_sound_config5).setOnClickListener(View.OnClickListener {
            if (::mConfigBean.isInitialized) {
                val newVal = if (mConfigBean.tradeCancelSwitch == 0) 1 else 0
                mConfigBean.tradeCancelSwitch = newVal
                mPresenter!!.updateSoundConfig(sn, JsonUtils.toJson(mConfigBean))
            }
        })

        // 交易金额语音 试听
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen1).setOnClickListener(View.OnClickListener {
            // Resetting first stops the GIF of any row still playing, and the lambda passed to
            // play calls resetPlayingAnimations again.
            resetPlayingAnimations()
            val gifView = findViewById<GifImageView>(R.id.iv_void_playing_gif1)
            val iconView = findViewById<ImageView>(R.id.iv_void_playing_icon1)
            showPlayingAnimation(gifView, iconView)
            VoicePlayer.getInstance().play(this@CloudPosSoundSettingActivity, audioUrl2) { resetPlayingAnimations() }
        })

        // 交易金额语音 试听
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen2).setOnClickListener(View.OnClickListener {
            resetPlayingAnimations()
            val gifView = findViewById<GifImageView>(R.id.iv_void_playing_gif2)
            val iconView = findViewById<ImageView>(R.id.iv_void_playing_icon2)
            showPlayingAnimation(gifView, iconView)
            VoicePlayer.getInstance().play(this@CloudPosSoundSettingActivity, audioUrl1) { resetPlayingAnimations() }
        })

        // 退款语音 试听
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen3).setOnClickListener(View.OnClickListener {
            resetPlayingAnimations()
            val gifView = findViewById<GifImageView>(R.id.iv_void_playing_gif3)
            val iconView = findViewById<ImageView>(R.id.iv_void_playing_icon3)
            showPlayingAnimation(gifView, iconView)
            // 试听退款：如果交易金额语音开关关闭，则播放无金额语音，否则播放有金额语音
            val audioUrl = if (!::mConfigBean.isInitialized || mConfigBean.tradeAmountSwitch == 0) audioUrl4 else audioUrl5
            VoicePlayer.getInstance().play(this@CloudPosSoundSettingActivity, audioUrl) { resetPlayingAnimations() }
        })

        // 支付方式语音 试听
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen4).setOnClickListener(View.OnClickListener {
            resetPlayingAnimations()
            val gifView = findViewById<GifImageView>(R.id.iv_void_playing_gif4)
            val iconView = findViewById<ImageView>(R.id.iv_void_playing_icon4)
            showPlayingAnimation(gifView, iconView)
            // 根据交易金额语音开关状态决定播放哪个音频
            val audioUrl = if (!::mConfigBean.isInitialized || mConfigBean.tradeAmountSwitch == 0) audioUrl7 else audioUrl3
            VoicePlayer.getInstance().play(this@CloudPosSoundSettingActivity, audioUrl) { resetPlayingAnimations() }
        })

        // 取消语音 试听
        findViewById<LinearLayout>(R.id.ll_cloud_pos_sound_listen5).setOnClickListener(View.OnClickListener {
            resetPlayingAnimations()
            val gifView = findViewById<GifImageView>(R.id.iv_void_playing_gif5)
            val iconView = findViewById<ImageView>(R.id.iv_void_playing_icon5)
            showPlayingAnimation(gifView, iconView)
            VoicePlayer.getInstance().play(this@CloudPosSoundSettingActivity, audioUrl6) { resetPlayingAnimations() }
        })
    }

    /**
     * Builds the Dagger component from the app component and a bridge made from this activity,
     * then injects it, which is what fills mPresenter for the later mPresenter!! calls.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val bridge = CloudPosSoundSettingBridge(this)
        DaggerCloudPosSoundSettingComponent.builder()
            .initialize(appComponent)
            .cloudPosSoundSettingBridge(bridge)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cloud_pos_sound_setting
    }

    /**
     * Order matters: sn must be set before the handlers or loadSoundConfig use it, and the intent
     * must carry a non-null "sn" or this line throws.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("语音设置")
        sn = intent!!.getStringExtra("sn") as String

        // 初始化点击监听
        bindClickListeners()

        // 加载语音配置
        mPresenter!!.loadSoundConfig(sn)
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

    /**
     * Stores the bean as shared state and paints it: tradeAmountSwitch 1 selects config1, and any
     * other value selects config2. The three switches show on only for exactly 1.
     */
    override fun showSoundConfig(configBean: SoundConfigBean) {
        mConfigBean = configBean
        // 交易金额语音开关
        if (configBean.tradeAmountSwitch == 1) {
            setChoiceImage(findViewById<ImageView>(R.id.iv_cloud_pos_sound_config1), true)
            setChoiceImage(findViewById<ImageView>(R.id.iv_cloud_pos_sound_config2), false)
        } else {
            setChoiceImage(findViewById<ImageView>(R.id.iv_cloud_pos_sound_config1), false)
            setChoiceImage(findViewById<ImageView>(R.id.iv_cloud_pos_sound_config2), true)
        }
        // 退款语音开关
        setSwitchImage(findViewById<ImageView>(R.id.iv_cloud_pos_sound_config3), configBean.tradeRefundSwitch == 1)
        // 支付方式语音开关
        setSwitchImage(findViewById<ImageView>(R.id.iv_cloud_pos_sound_config4), configBean.tradeAppTypeSwitch == 1)
        // 取消语音开关
        setSwitchImage(findViewById<ImageView>(R.id.iv_cloud_pos_sound_config5), configBean.tradeCancelSwitch == 1)
    }

    /**
     * mConfigBean already holds the value the click handler sent, so repainting from it shows the
     * saved choice without reloading.
     */
    override fun onSoundConfigSaved() {
        // 按当前配置刷新页面
        showSoundConfig(mConfigBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every preview goes through VoicePlayer.getInstance(), so the player is released once
        // when this screen is destroyed.
        VoicePlayer.getInstance().release()
    }
}
