/*
 * Binds immersive-view bill rows with time, signed amount, type icon, store name and a status
 * label chosen from handleType.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.ImmerseBillBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
class ImmerseBillListAdapter(data: ArrayList<ImmerseBillBean>) : BaseQuickAdapter<ImmerseBillBean, BaseViewHolder>(
    R.layout.item_immerse_bill,data) {

    /**
     * Filled once in onCreateViewHolder and dereferenced with !! in convert, which runs only after
     * a holder exists.
     */
    private var imageLoader: ImageLoader? = null
    private var imageComponent: AppComponent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (imageComponent == null) {
            imageComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = imageComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ImmerseBillBean) {
        // payDateTime is shown exactly as received, with no reformatting.
        holder.setText(R.id.tv_immerse_time, item.payDateTime)
        // Only a strictly positive amount gets a '+' prefix. Zero and negative amounts show the
        // formatTwoDecimals text with no prefix added.
        holder.setText(R.id.tv_immerse_money, if (item.amount > 0) "+" + DisplayUtils.formatTwoDecimals(item.amount) else DisplayUtils.formatTwoDecimals(item.amount).toString())
        imageLoader!!.loadImage(
            context, ImageConfigImpl.builder().url(item.productTypeIcon)
                .imageView(holder.getView<ImageView>(R.id.iv_immerse_type_logo)).build()
        )
        holder.setText(R.id.tv_immerse_store_name, item.storeName)
        // Only handle types 0 and 1 set a status text; for any other value the view keeps whatever
        // text it already holds.
        when(item.handleType){
            0 -> {
                holder.setText(R.id.tv_immerse_status, "收款成功")
            }
            1 -> {
                holder.setText(R.id.tv_immerse_status, "退款成功")
            }
        }
    }
}
