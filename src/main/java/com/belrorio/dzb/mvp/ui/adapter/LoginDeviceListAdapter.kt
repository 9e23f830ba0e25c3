/*
 * Binds login-device rows: last-login time, model name, and whether the offline and set-master
 * buttons show. The entry at index 0 of data is treated as the current device. Its isMaster value
 * is stored in firstIsMaster, and every other row reads that flag to decide whether its offline
 * button is shown. So the other rows reflect whatever the last binding of the first row left
 * there.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.LoginDeviceListBean

/**
 * 登录设备列表
 */
class LoginDeviceListAdapter(layoutResId: Int, data: MutableList<LoginDeviceListBean>) :
    BaseQuickAdapter<LoginDeviceListBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Stays false until the first row has been bound, so until then other rows keep the offline
     * button hidden.
     */
    private var firstIsMaster = false
    override fun convert(helper: BaseViewHolder, item: LoginDeviceListBean) {
        val loginDeviceName = helper.getView<TextView>(R.id.tv_login_device_name)
        val loginDeviceLoginTime = helper.getView<TextView>(R.id.tv_login_device_login_time)
        val deviceOffline = helper.getView<TextView>(R.id.tv_login_device_offline)
        val setMaster = helper.getView<TextView>(R.id.tv_login_device_set_master)
        loginDeviceLoginTime.text = "最近登录：" + item.lastTime
        val style = SpanUtils()
        // The position comes from indexOf, which finds the first entry equal to item, not from the
        // holder.
        if (data.indexOf(item) == 0) {
            deviceOffline.visibility = View.GONE
            if (item.isMaster == 1) {
                setMaster.visibility = View.GONE
                loginDeviceName.text = style.append((item.model).toString())
                    .append("(当前设备) (主设备)")
                    .setForegroundColor(Color.parseColor("#F43131"))
                    .create()
                firstIsMaster = true
            } else {
                // Long names shrink: an 11-character model gets 12sp, while a 10-character one
                // gets 14sp.
                loginDeviceName.text = style.append(item.model + "(当前设备) (非主设备)")
                    .setFontSize(if (item.model?.length!! > 10) 12 else 14, true)
                    .create()
                setMaster.visibility = View.VISIBLE
                firstIsMaster = false
            }
        } else {
            loginDeviceName.text = style.append((item.model).toString()).create()
            // other devices can only be taken offline when the current device is the master
            if (firstIsMaster) {
                deviceOffline.visibility = View.VISIBLE
            } else {
                deviceOffline.visibility = View.GONE
            }
        }
    }

}
