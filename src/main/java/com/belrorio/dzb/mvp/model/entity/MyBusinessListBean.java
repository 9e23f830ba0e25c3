/*
 * Represents one row of a business list: ids, a name and mobile, per-category amounts and counts,
 * a total, and three time strings. It implements Serializable, and every field is a primitive or a
 * String, so a whole row can be passed to another screen. String getters return "" instead of
 * null, and numeric fields read 0 until set.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.io.Serializable;

/**
 * @description 我的业务
 */


public class MyBusinessListBean implements Serializable {

    /**
     * id : 0
     * merchantId : 0
     * realname : string
     * mobile : string
     * t0Amount : 0
     * t0Num : 0
     * t1Amount : 0
     * t1Num : 0
     * totalAmount : 0
     * lastTradeTime : string
     * createTime : string
     * updateTime : string
     */

    private int id;
    private int merchantId;
    private String realname;
    private String mobile;
    /**
     * t0Amount/t0Num and t1Amount/t1Num form amount-and-count pairs. totalAmount is a separate
     * stored value that nothing here computes from them, so it matches their sum only if whoever
     * sets it makes it so.
     */
    private double t0Amount;
    private int t0Num;
    private double t1Amount;
    private int t1Num;
    private double totalAmount;
    /**
     * The three time fields are kept as raw strings, with no parsing or format check. An unset one
     * reads as "" through its getter.
     */
    private String lastTradeTime;
    private String createTime;
    private String updateTime;

    public String getCreateTime() {
        return (createTime==null)?"":createTime;
    }

    public int getId() {
        return id;
    }

    public String getLastTradeTime() {
        return (lastTradeTime==null)?"":lastTradeTime;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMobile() {
        return (mobile==null)?"":mobile;
    }

    public String getRealname() {
        return (realname==null)?"":realname;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public int getT0Num() {
        return t0Num;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public int getT1Num() {
        return t1Num;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getUpdateTime() {
        return (updateTime==null)?"":updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastTradeTime(String lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setT0Num(int t0Num) {
        this.t0Num = t0Num;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public void setT1Num(int t1Num) {
        this.t1Num = t1Num;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
