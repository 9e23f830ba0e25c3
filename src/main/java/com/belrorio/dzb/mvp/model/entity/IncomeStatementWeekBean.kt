/*
 * A Parcelable, two-level list model for picking a week: a named group header holds Week entries,
 * and each level is its own adapter row through MultiItemEntity. Each level writes its fields to a
 * Parcel in a fixed order and reads them back in that same order, so adding or moving a field
 * means changing both methods together. itemType is not written, so restored headers get 1 and
 * restored weeks get 2 from the default constructor arguments.
 */
package com.belrorio.dzb.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class IncomeStatementWeekBean(override var itemType: Int = 1) : MultiItemEntity,Parcelable {
    var name = ""

    var weekList = ArrayList<Week>()

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()!!
        // readList appends into the list this field already holds, and builds each entry through
        // Week.CREATOR.
        parcel.readList(weekList, Week::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeList(weekList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeStatementWeekBean> {
        override fun createFromParcel(parcel: Parcel): IncomeStatementWeekBean {
            return IncomeStatementWeekBean(parcel)
        }

        override fun newArray(size: Int): Array<IncomeStatementWeekBean?> {
            return arrayOfNulls(size)
        }
    }

    class Week(override var itemType: Int = 2) : MultiItemEntity,Parcelable {

        var isSelect :Boolean = false

        var amount = 0.0

        var month = ""

        var name = ""

        var startDay = ""

        var endDay = ""

        constructor(parcel: Parcel) : this() {
            // isSelect is stored as a single byte, 1 for true and 0 for false; the four strings
            // follow in the order month, name, startDay, endDay.
            isSelect = parcel.readByte() != 0.toByte()
            amount = parcel.readDouble()
            month = parcel.readString()!!
            name = parcel.readString()!!
            startDay = parcel.readString()!!
            endDay = parcel.readString()!!
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (isSelect) 1 else 0)
            parcel.writeDouble(amount)
            parcel.writeString(month)
            parcel.writeString(name)
            parcel.writeString(startDay)
            parcel.writeString(endDay)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Week> {
            override fun createFromParcel(parcel: Parcel): Week {
                return Week(parcel)
            }

            override fun newArray(size: Int): Array<Week?> {
                return arrayOfNulls(size)
            }
        }
    }
}
