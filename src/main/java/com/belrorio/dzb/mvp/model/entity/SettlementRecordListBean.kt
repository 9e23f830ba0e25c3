/*
 * A data class for one settlement record. Every property is nullable with a null default, so a
 * partly filled record is still valid. Parceling is written by hand: writeToParcel writes the
 * seventeen properties in declaration order, the private Parcel constructor reads them back in
 * that same order, and CREATOR is the entry point Android uses to rebuild the object.
 */
package com.belrorio.dzb.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One settlement (结算记录). status: 1 待结算, 2 已结算, 3 结算失败 (memo then holds the reason).
 * Amounts are in yuan. Passed to the detail screen as the "settlementRecord" parcelable.
 */
data class SettlementRecordListBean(
    var settleDate: String? = null,//结算日期
    var settleDateTime: String? = null,//结算时间
    var settleStartTime: String? = null,//结算周期开始
    var settleEndTime: String? = null,//结算周期结束
    var merchantName: String? = null,//结算商户
    var status: Int? = null,
    var amount: Double? = null,//交易金额
    var incomeAmount: Double? = null,//结算金额
    var totalFee: Double? = null,//手续费合计
    var fee: Double? = null,//手续费
    var splitBillFee: Double? = null,//分账手续费
    var splitBillTotalAmount: Double? = null,//分账金额
    var cashFee: Double? = null,//附加手续费
    var settleActNo: String? = null,//结算账号
    var settleActName: String? = null,//结算户名
    var bankName: String? = null,
    var memo: String? = null
) : Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Strings go through writeString, which keeps null. The boxed Int and Double values go through
     * writeValue, which writes a type tag first, so a null reads back as null rather than 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(settleDate)
        writeString(settleDateTime)
        writeString(settleStartTime)
        writeString(settleEndTime)
        writeString(merchantName)
        // status is a nullable Int, so it goes through writeValue, and the read side casts
        // readValue back to Int?.
        writeValue(status)
        writeValue(amount)
        writeValue(incomeAmount)
        writeValue(totalFee)
        writeValue(fee)
        writeValue(splitBillFee)
        writeValue(splitBillTotalAmount)
        writeValue(cashFee)
        // The last four fields are strings again. A new field must be added at the same position
        // here and in the Parcel constructor; otherwise every later field reads shifted data.
        writeString(settleActNo)
        writeString(settleActName)
        writeString(bankName)
        writeString(memo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettlementRecordListBean> = object : Parcelable.Creator<SettlementRecordListBean> {
            override fun createFromParcel(source: Parcel): SettlementRecordListBean = SettlementRecordListBean(source)
            // The array slots start as null, matching the nullable element type.
            override fun newArray(size: Int): Array<SettlementRecordListBean?> = arrayOfNulls(size)
        }
    }
}
