/*
 * Callbacks that show merchant auth data and note that it was submitted.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.MerchantAuthBean

interface MerchantAuthView : IView {
    fun showMerchantAuth(merchantAuthBean: MerchantAuthBean)

    fun onMerchantAuthSubmitted()
}
