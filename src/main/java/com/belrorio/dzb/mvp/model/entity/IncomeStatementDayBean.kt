/*
 * Month header items and their day cells for a multi-item list adapter, both Parcelable. Each
 * month bean owns a list of Day cells. By default, itemType 1 marks a month and 2 marks a day.
 * Each parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.belrorio.dzb.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 收入报表-日账单
 */
class IncomeStatementDayBean(override var itemType: Int = 1) : MultiItemEntity, Parcelable {

    var name = ""
    /**
     * Day cells of this month, written and read as a typed list through Day's CREATOR.
     */
    var days = ArrayList<Day>()

    /***
     *时间列表bean类
     */
    class Day(override var itemType: Int = 2) : MultiItemEntity, Parcelable {
        var day = 0
        var isSelect = false
        var isInRange = false
        var amount = 0.0
        var weekDay = 0

        /**是否是空白*/
        var isBlank = false

        /**是否是起始*/
        var isBegin = false

        /**月份*/
        var month = ""

        // Reads fields in the same order writeToParcel writes them, and booleans come back from
        // bytes where any nonzero value is true. A null month string becomes the text "null"
        // through toString.
        constructor(parcel: Parcel) : this() {
            day = parcel.readInt()
            isSelect = parcel.readByte() != 0.toByte()
            isInRange = parcel.readByte() != 0.toByte()
            amount = parcel.readDouble()
            weekDay = parcel.readInt()
            isBlank = parcel.readByte() != 0.toByte()
            isBegin = parcel.readByte() != 0.toByte()
            month = parcel.readString().toString()
            itemType = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(day)
            // Booleans are stored as one byte each, 1 for true and 0 for false.
            parcel.writeByte(if (isSelect) 1 else 0)
            parcel.writeByte(if (isInRange) 1 else 0)
            parcel.writeDouble(amount)
            parcel.writeInt(weekDay)
            parcel.writeByte(if (isBlank) 1 else 0)
            parcel.writeByte(if (isBegin) 1 else 0)
            parcel.writeString(month)
            parcel.writeInt(itemType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Day> {
            override fun createFromParcel(parcel: Parcel): Day {
                return Day(parcel)
            }

            override fun newArray(size: Int): Array<Day?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Reads name, days and itemType in write order, and a null list from createTypedArrayList is
     * replaced by an empty ArrayList.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString().toString()
        days = parcel.createTypedArrayList(Day) ?: ArrayList()
        itemType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedList(days)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<IncomeStatementDayBean> {
        override fun createFromParcel(parcel: Parcel): IncomeStatementDayBean {
            return IncomeStatementDayBean(parcel)
        }

        override fun newArray(size: Int): Array<IncomeStatementDayBean?> {
            return arrayOfNulls(size)
        }
    }


}
