/*
 * Carries three int counters and is Parcelable, so it can travel in an Intent or Bundle.
 * writeToParcel writes benefitNum, mineNum and systemNum in that order, and the Parcel constructor
 * reads them back in the same order. Because all three are ints, reordering only one side raises
 * no error and silently swaps the counts.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 消息通知-小红点
 */


public class NoticePointsBean implements Parcelable {

    /**
     * benefitNum : 0
     * mineNum : 0
     * systemNum : 0
     */

    private int benefitNum;
    private int mineNum;
    private int systemNum;

    /**
     * Public no-argument constructor for building an instance directly. All three counters start
     * at 0.
     */
    public NoticePointsBean() {
    }

    public int getBenefitNum() {
        return benefitNum;
    }

    public int getMineNum() {
        return mineNum;
    }

    public int getSystemNum() {
        return systemNum;
    }

    public void setBenefitNum(int benefitNum) {
        this.benefitNum = benefitNum;
    }

    public void setMineNum(int mineNum) {
        this.mineNum = mineNum;
    }

    public void setSystemNum(int systemNum) {
        this.systemNum = systemNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.benefitNum);
        dest.writeInt(this.mineNum);
        dest.writeInt(this.systemNum);
    }

    protected NoticePointsBean(Parcel in) {
        this.benefitNum = in.readInt();
        this.mineNum = in.readInt();
        this.systemNum = in.readInt();
    }

    /**
     * Android looks up this field by name when unparceling, and createFromParcel hands the Parcel
     * to the protected constructor. newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<NoticePointsBean> CREATOR = new Parcelable.Creator<NoticePointsBean>() {
        @Override
        public NoticePointsBean createFromParcel(Parcel source) {
            return new NoticePointsBean(source);
        }

        @Override
        public NoticePointsBean[] newArray(int size) {
            return new NoticePointsBean[size];
        }
    };
}
