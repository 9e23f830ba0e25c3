/*
 * Carries a staff member's record across Android component boundaries as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order: two ints, four nullable
 * strings, then two ints.
 */
package com.belrorio.dzb.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class StaffManageBean(
    val id:Int,
    val storeId:Int,
    var name: String? = "",
    val mobile: String? = "",
    var roleTypeName: String? = "",
    val storeName: String? = "",
    var employeeRoleType:Int,
    var status:Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StaffManageBean> {
        /**
         * Reads fields strictly in write order, so a null string written for name comes back as a
         * null name rather than the default.
         */
        override fun createFromParcel(parcel: Parcel): StaffManageBean {
            return StaffManageBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<StaffManageBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a write here breaks decoding unless createFromParcel changes
     * to match.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(storeId)
        out.writeString(name)
        out.writeString(mobile)
        out.writeString(roleTypeName)
        out.writeString(storeName)
        out.writeInt(employeeRoleType)
        out.writeInt(status)
    }
}
