/*
 * Carries one role's ids, name, type, employee count and permission ids and names, and makes it
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must stay in lockstep: each field
 * is read in the same order it was written, and the id list travels as a count followed by each
 * int.
 */
package com.belrorio.dzb.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  功能描述: 角色管理
 */
data class RoleManageBean(
        val id: Int,
        val merchantId: Int,
        val name: String,//角色名称
        val roleType: Int,//角色类型：0-自定义；1-管理员；非0和1代表员工id
        val employeeCount: Int,//员工数量
        val roleTypeName: String,//角色展示名称
        val employeeAuthIdList: List<Int>,//角色拥有的权限
        var employeeAuthNameList: List<String>
): Parcelable{
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(id)
                out.writeInt(merchantId)
                out.writeString(name)
                out.writeInt(roleType)
                out.writeInt(employeeCount)
                out.writeString(roleTypeName)
                // The size goes first so the reader knows how many ints follow; for example, [3,
                // 7] is written as 2, 3, 7.
                out.writeInt(employeeAuthIdList.size)
                employeeAuthIdList.forEach {
                        out.writeInt(it)
                }
                out.writeStringList(employeeAuthNameList)
        }

        /** 手动实现的 Parcelable 构造器 */
        class Creator : Parcelable.Creator<RoleManageBean> {
                override fun createFromParcel(parcel: Parcel): RoleManageBean {
                        val id = parcel.readInt()
                        val merchantId = parcel.readInt()
                        val name = parcel.readString()!!
                        val roleType = parcel.readInt()
                        val employeeCount = parcel.readInt()
                        val roleTypeName = parcel.readString()!!
                        val list = arrayListOf<Int>()
                        // The count is read once when the range is built, and then that many ints
                        // are read in order.
                        for (i in 0 until parcel.readInt()) {
                                list.add(parcel.readInt())
                        }
                        // The non-null assertions here and on the strings throw if the parcel
                        // holds null where a value is expected.
                        val employeeAuthNameList = parcel.createStringArrayList()!!
                        return RoleManageBean(id, merchantId, name, roleType, employeeCount, roleTypeName, list, employeeAuthNameList)
                }

                override fun newArray(size: Int) = arrayOfNulls<RoleManageBean>(size)
        }

        /**
         * Android looks up this static CREATOR field to rebuild the bean from a parcel.
         */
        companion object { @JvmField val CREATOR: Parcelable.Creator<RoleManageBean> = Creator() }
}
