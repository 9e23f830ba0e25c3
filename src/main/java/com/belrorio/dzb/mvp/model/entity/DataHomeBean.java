/*
 * Holds two parallel sets of home-screen figures, one prefixed self and one prefixed sub. Each set
 * has a monthly amount as a double, a total merchant count, and a merchant count for the month.
 * All fields default to 0 until set, and the class adds no logic beyond getters and setters.
 */
package com.belrorio.dzb.mvp.model.entity;

public class DataHomeBean {

    /**
     * A double, so decimal amounts are stored in binary floating point; code that shows or sums
     * them needs to round, for example to two places, because values like 0.1 are not exact.
     */
    private double selfTotalAmountOfMonth;
    private int selfMerchantNum;
    private int selfMerchantNumOfMonth;
    /**
     * The sub counterpart of selfTotalAmountOfMonth, with the same type and the same rounding
     * concern.
     */
    private double subTotalAmountOfMonth;
    private int subMerchantNum;
    private int subMerchantNumOfMonth;

    public int getSelfMerchantNum() {
        return selfMerchantNum;
    }

    public int getSelfMerchantNumOfMonth() {
        return selfMerchantNumOfMonth;
    }

    public double getSelfTotalAmountOfMonth() {
        return selfTotalAmountOfMonth;
    }

    public int getSubMerchantNum() {
        return subMerchantNum;
    }

    public int getSubMerchantNumOfMonth() {
        return subMerchantNumOfMonth;
    }

    public double getSubTotalAmountOfMonth() {
        return subTotalAmountOfMonth;
    }

    public void setSelfMerchantNum(int selfMerchantNum) {
        this.selfMerchantNum = selfMerchantNum;
    }

    public void setSelfMerchantNumOfMonth(int selfMerchantNumOfMonth) {
        this.selfMerchantNumOfMonth = selfMerchantNumOfMonth;
    }

    public void setSelfTotalAmountOfMonth(double selfTotalAmountOfMonth) {
        this.selfTotalAmountOfMonth = selfTotalAmountOfMonth;
    }

    public void setSubMerchantNum(int subMerchantNum) {
        this.subMerchantNum = subMerchantNum;
    }

    public void setSubMerchantNumOfMonth(int subMerchantNumOfMonth) {
        this.subMerchantNumOfMonth = subMerchantNumOfMonth;
    }

    public void setSubTotalAmountOfMonth(double subTotalAmountOfMonth) {
        this.subTotalAmountOfMonth = subTotalAmountOfMonth;
    }
}
