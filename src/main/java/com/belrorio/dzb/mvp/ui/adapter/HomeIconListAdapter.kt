/*
 * Binds home-screen icon tiles with a title and a loaded image, and shows a pulsing badge on tiles
 * with id 5 or 6 while the matching wait count is non-zero. The image loader comes from the app
 * component when the first holder is created and is used in convert. The counts are plain public
 * fields, so a change shows up only when the affected rows are bound again.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.view.TechniqueAnimator
import com.belrorio.dzb.app.view.Techniques
import com.belrorio.dzb.mvp.model.entity.HomeIconBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
/**
 * The owner sets the wait counts behind the badges of ids 5 and 6.
 */
class HomeIconListAdapter constructor() : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(
    R.layout.item_home_icon_list) {

    /**
     * Filled once in onCreateViewHolder and dereferenced with !! in convert, which runs only after
     * a holder exists.
     */
    private var imageLoader: ImageLoader? = null
    private var imageComponent: AppComponent? = null

    /**
     * Only compared against zero here; this adapter never displays the number itself.
     */
    var idSixWaitCount = 0
    var idFiveWaitCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (imageComponent == null) {
            imageComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = imageComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        val title = helper.getView<TextView>(R.id.tv_home_icon_title)
        title.text = item.name
        val wait = helper.getView<TextView>(R.id.tv_home_icon_wait)
        imageLoader!!.loadImage(
            title.context,
            ImageConfigImpl.builder().url(item.icon).imageView(helper.getView<ImageView>(R.id.iv_home_icon)).build()
        )
        // Every other tile, and tiles 5 or 6 with a zero count, take the GONE branch, so a
        // recycled holder does not keep a badge it no longer qualifies for.
        if(item.id == 5 && idFiveWaitCount != 0){
            startPulseAnimation(wait)
            wait.visibility = View.VISIBLE
        }else if (item.id == 6 && idSixWaitCount != 0){
            startPulseAnimation(wait)
            wait.visibility = View.VISIBLE
        }else{
            wait.visibility = View.GONE
        }
    }
    /**
     * Pulses the given view for one second per cycle, repeated without end (repeat -1), with an
     * accelerate-decelerate curve. Each bind of a qualifying row starts a new run on its badge.
     */
    private fun startPulseAnimation(view: View) {
        TechniqueAnimator.createBuilder(
            Techniques.Pulse
        )
            .duration(1000L)  // 设置动画时长
            .repeat(-1) // 设置无限循环
            .pivot(Float.MAX_VALUE, Float.MAX_VALUE) // 设置动画的中心点
            .interpolator(AccelerateDecelerateInterpolator()) // 设置动画插值器
            .addListener(PulseAnimatorListener()) // 添加动画监听器
            .playOn(view) // 将动画应用到view
    }

    class PulseAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
