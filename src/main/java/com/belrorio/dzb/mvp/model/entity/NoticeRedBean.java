/*
 * Holds the same three int counters as NoticePointsBean, benefitNum, mineNum and systemNum, but
 * implements neither Parcelable nor Serializable. An instance therefore cannot be placed in an
 * Intent extra as it stands, and each counter reads 0 until set.
 */
package com.belrorio.dzb.mvp.model.entity;

public class NoticeRedBean {


    /**
     * benefitNum : 0
     * mineNum : 0
     * systemNum : 0
     */

    private int benefitNum;
    private int mineNum;
    private int systemNum;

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
}
