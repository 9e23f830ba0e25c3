/*
 * Callbacks that show WeChat auth data or note that auth was cancelled.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.WXAuthBean

interface WechatAuthView : IView {
    fun showWechatAuth(wxAuthBean: WXAuthBean)

    fun onWechatAuthCancel()
}
