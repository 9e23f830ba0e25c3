/*
 * Holds one chart point: a date string, an int count and a double total.
 */
package com.belrorio.dzb.mvp.model.entity;

/**
 * @description 账单图表
 */


public class MoneyChartBean {


    /**
     * date : string
     * neoMerchantNum : 0
     * totalAmount : 0
     */

    private String date;
    private int neoMerchantNum;
    private double totalAmount;

    /**
     * Drops the leading segment of a date made of three or more hyphen-separated parts. "a-b-c"
     * splits into 3 pieces, so split("-", 2)[1] returns everything after the first hyphen, "b-c".
     * "a-b" has only 2 pieces and is returned unchanged. date must be set before this is called,
     * because it is split directly.
     */
    public String getDate() {
        String[] split = date.split("-");
        if (split.length>2){
            return date.split("-",2)[1];
        }else {
            return date;
        }
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
