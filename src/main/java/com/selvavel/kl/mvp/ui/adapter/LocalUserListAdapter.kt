/*
 * Binds saved login accounts into rows of item_login_save_user. Each row shows a role icon, the
 * name, the role name and merchant and store lines chosen by role. A check mark appears on each
 * entry whose id equals the current user's sysUserId. Null text fields fall back to "-". The
 * AppComponent is fetched from the parent's context on the first onCreateViewHolder call and kept
 * in imageLoader.
 */
package com.selvavel.kl.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.LocalPartnerSaveBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
/**
 * 登录多账号列表
 */
class LocalUserListAdapter(data: MutableList<LocalPartnerSaveBean>) :
    BaseQuickAdapter<LocalPartnerSaveBean, BaseViewHolder>(R.layout.item_login_save_user, data) {
    /**
     * Null until the first onCreateViewHolder call, then kept for every later holder.
     */
    private var imageLoader: AppComponent? = null

    override fun convert(helper: BaseViewHolder, item: LocalPartnerSaveBean) {

        val ivUserTitle:ImageView = helper.getView(R.id.iv_mine_user_title)

        // Role 3 reuses the role 0 icon. Any other code sets no image, so a recycled view keeps
        // whatever icon it showed before.
        when(item.employeeRoleType){
            0 -> ivUserTitle.setImageResource(R.mipmap.icon_boss)
            1 -> ivUserTitle.setImageResource(R.mipmap.icon_manager)
            2 -> ivUserTitle.setImageResource(R.mipmap.icon_assistant)
            3 -> ivUserTitle.setImageResource(R.mipmap.icon_boss)
        }
        val ivCheck:ImageView = helper.getView(R.id.iv_login_current_use)
        helper.setText(R.id.tv_multi_account_name,"账号姓名：${item.realname?:"-"}")
            .setText(R.id.tv_multi_account_zw,item.roleName)
            // 员工角色(0老板，1店长2店员3城市合伙人)
            if(item.employeeRoleType == 3){
                // Role 3 shows "-" for both merchant and store, and role 0 shows the merchant but
                // no store. Roles 1, 2 and any other code show both.
                helper.setText(R.id.tv_multi_account_merchant,"所属商户：-")
                    .setText(R.id.tv_multi_account_store,"所属门店：-")
            }else if (item.employeeRoleType == 0){
                helper.setText(R.id.tv_multi_account_merchant,"所属商户：${item.merchantNickName?:"-"}")
                    .setText(R.id.tv_multi_account_store,"所属门店：-")
            }else {
                helper.setText(R.id.tv_multi_account_merchant,"所属商户：${item.merchantNickName?:"-"}")
                    .setText(R.id.tv_multi_account_store,"所属门店：${item.storeName?:"-"}")
            }
        // The comparison is against the globally stored current user. The GONE branch clears a
        // check mark left on a recycled row.
        if(UserEntity.getUser().sysUserId == item.id){
            ivCheck.visibility =View.VISIBLE
        }else{
            ivCheck.visibility =View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the first holder creation looks up the component; later calls go straight to the
        // superclass.
        if (imageLoader==null){
            imageLoader =  ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
