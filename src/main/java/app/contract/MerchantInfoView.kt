/*
 * View contract for the merchant info screen: the info bean, a submit-success signal, a merchant
 * number update bean and a loading state.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.MerchantInfoBean
import com.belrorio.dzb.mvp.model.entity.UpdateMerchantNumBean

interface MerchantInfoView : IView {
    fun showMerchantInfo(data: MerchantInfoBean)
    fun showSubmitSuccess()
    fun showMerchantNumUpdate(data: UpdateMerchantNumBean)
    fun showMerchantLoading()
}
