/*
 * A Parcelable, two-level list model for picking a month: a year header holds Month entries, and
 * each level is an adapter row through MultiItemEntity. Both levels write their fields to a Parcel
 * and read them back in the same order. itemType is not written, so restored headers get 1 and
 * restored months get 2 from the constructor defaults.
 */
package com.belrorio.dzb.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class IncomeStatementMonthBean(override var itemType: Int = 1) : MultiItemEntity,Parcelable{

    /**
     * Every read returns the stored text plus 年, so a stored "24" reads as "24年"; writeToParcel
     * therefore writes the suffixed form.
     */
    var year = ""

        get() =  field + "年"

    var monthList  = ArrayList<Month>()

    constructor(parcel: Parcel) : this() {
        // 写入的是带“年”的值，读回时去掉，避免重复追加
        year = parcel.readString()!!.removeSuffix("年")
        // Fills the list that already exists in place, and rebuilds each entry through
        // Month.CREATOR.
        parcel.readList(monthList, Month::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeList(monthList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeStatementMonthBean> {
        override fun createFromParcel(parcel: Parcel): IncomeStatementMonthBean {
            return IncomeStatementMonthBean(parcel)
        }

        override fun newArray(size: Int): Array<IncomeStatementMonthBean?> {
            return arrayOfNulls(size)
        }
    }

    class Month(override var itemType: Int = 2) : MultiItemEntity,Parcelable {
        var isSelect :Boolean = false
        var amount = 0.0
        var name = ""
        var year = ""

        constructor(parcel: Parcel) : this() {
            // isSelect is stored as one byte, 1 for true and 0 for false; the `!!` string reads
            // below throw if a null string was written.
            isSelect = parcel.readByte() != 0.toByte()
            amount = parcel.readDouble()
            name = parcel.readString()!!
            year = parcel.readString()!!
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (isSelect) 1 else 0)
            parcel.writeDouble(amount)
            parcel.writeString(name)
            parcel.writeString(year)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Month> {
            override fun createFromParcel(parcel: Parcel): Month {
                return Month(parcel)
            }

            override fun newArray(size: Int): Array<Month?> {
                return arrayOfNulls(size)
            }
        }
    }
}
