/*
 * Binds accounts offered at login into rows of item_login_multi_account. Each row shows a role
 * icon, the name, the role display name, the merchant and the store, with "--" for null name,
 * merchant or store. Unlike the saved-account list, every row shows merchant and store whatever
 * the role, and no current-user mark is drawn. The AppComponent is fetched once, on the first
 * onCreateViewHolder call, and kept in imageLoader.
 */
package com.selvavel.kl.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.LoginPartnerBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
/**
 * 登录多账号列表
 */
class LoginPartnerListAdapter(data: MutableList<LoginPartnerBean>) :
    BaseQuickAdapter<LoginPartnerBean, BaseViewHolder>(R.layout.item_login_multi_account, data) {
    private var imageLoader: AppComponent? = null

    override fun convert(helper: BaseViewHolder, item: LoginPartnerBean) {
        val ivUserTitle:ImageView = helper.getView(R.id.iv_mine_user_title)
        // Codes 0 to 3 pick an icon, with 3 sharing role 0's. Other codes leave the recycled
        // view's previous image in place.
        when(item.employeeRoleType){
            0 -> ivUserTitle.setImageResource(R.mipmap.icon_boss)
            1 -> ivUserTitle.setImageResource(R.mipmap.icon_manager)
            2 -> ivUserTitle.setImageResource(R.mipmap.icon_assistant)
            3 -> ivUserTitle.setImageResource(R.mipmap.icon_boss)
        }
        helper.setText(R.id.tv_multi_account_name,"账号姓名：${item.realname?:"--"}")
            .setText(R.id.tv_multi_account_zw,item.roleShowName)
            .setText(R.id.tv_multi_account_merchant,"所属商户：${item.merchantNickName?:"--"}")
            .setText(R.id.tv_multi_account_store,"所属门店：${item.storeName?:"--"}")

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the first call looks up the component; after that imageLoader is non-null and this
        // block is skipped.
        if (imageLoader==null){
            imageLoader =  ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
