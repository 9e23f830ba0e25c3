/*
 * Carries a terminal device record through an Android Parcel: writeToParcel writes the eleven
 * properties in declaration order, and CREATOR rebuilds them through the private Parcel
 * constructor, which reads that same order.
 */
package com.belrorio.dzb.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TerminalBean(
    val id: Int,
    val sn: String? = "",//设备号
    var nickName: String? = "",//设备名称
    val status: Int,//设备状态
    val merchantId: Int,//商户ID
    val storeId: Int,//门店ID
    val type: Int,//设备型号
    val storeName: String? = "",//门店名称
    val storeAddress: String? = "",//门店地址
    val typeName: String? = "",//设备型号名称
    val machineIcon: String? = "",//设备图标

) : Parcelable {
    /**
     * Reads must match the write order exactly, with ints and strings interleaved; one swapped
     * read shifts every later field.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * The string properties may be null; writeString accepts null and readString returns it, so
     * nulls survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(sn)
        writeString(nickName)
        writeInt(status)
        writeInt(merchantId)
        writeInt(storeId)
        writeInt(type)
        writeString(storeName)
        writeString(storeAddress)
        writeString(typeName)
        writeString(machineIcon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TerminalBean> = object : Parcelable.Creator<TerminalBean> {
            override fun createFromParcel(source: Parcel): TerminalBean = TerminalBean(source)
            override fun newArray(size: Int): Array<TerminalBean?> = arrayOfNulls(size)
        }
    }
}
