/*
 * View callback that receives the group merchant list to display.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.GroupMerchantBean

interface GroupMerchantView : IView {
    fun showGroupMerchantList(list: List<GroupMerchantBean>)
}
