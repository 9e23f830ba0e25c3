/*
 * Carries a merchant's name and contact strings, along with a set of overall and monthly amount
 * totals, a count and two int flags. It implements Serializable, so the whole object can be stored
 * or passed on, for example as an Intent extra. Every field is a primitive or a String, which
 * keeps the object serializable. All accessors pass values straight through except
 * getReachStatusRemark.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.io.Serializable;

/**
 * @description 商户信息-初始化
 */


public class MerchantInitBean implements Serializable {

    /**
     * merchantName : string
     * merchantMobile : string
     * merchantRealname : string
     * otherAmount : 0
     * t1Amount : 0
     * totalAmount : 0
     * totalNum : 0
     * monthOtherAmount : 0
     * monthT1Amount : 0
     * monthTotalAmount : 0
     * t0Amount : 0
     * smartAmount : 0
     * monthT0Amount : 0
     * monthSmartAmount : 0
     * movePartnerFlag : 1
     * moveProductFlag : 1
     * merchantMobileBlur : string
     * reachStatusRemark : string
     */

    private String merchantName;
    private String merchantMobile;
    private String merchantRealname;
    /**
     * Amounts are doubles, so sums and comparisons carry binary floating-point rounding. For
     * example, 0.1 plus 0.2 gives 0.30000000000000004, so display code must format the value
     * rather than print it raw.
     */
    private double otherAmount;
    private double t1Amount;
    private double totalAmount;
    /**
     * totalNum is an int count, unlike the double amounts around it.
     */
    private int totalNum;
    private double monthOtherAmount;
    private double monthT1Amount;
    private double monthTotalAmount;
    private double t0Amount;
    private double smartAmount;
    private double monthT0Amount;
    private double monthSmartAmount;
    /**
     * Both flags are plain ints. This class gives their values no meaning and does no checking
     * when they are set.
     */
    private int movePartnerFlag;
    private int moveProductFlag;
    private String merchantMobileBlur;
    private String reachStatusRemark;

    /**
     * Every String getter here except getReachStatusRemark returns null for a value that was never
     * set. Callers must check for null before calling string methods.
     */
    public String getMerchantMobile() {
        return merchantMobile;
    }

    public String getMerchantMobileBlur() {
        return merchantMobileBlur;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantRealname() {
        return merchantRealname;
    }

    public double getMonthOtherAmount() {
        return monthOtherAmount;
    }

    public double getMonthSmartAmount() {
        return monthSmartAmount;
    }

    public double getMonthT0Amount() {
        return monthT0Amount;
    }

    public double getMonthT1Amount() {
        return monthT1Amount;
    }

    public double getMonthTotalAmount() {
        return monthTotalAmount;
    }

    public int getMovePartnerFlag() {
        return movePartnerFlag;
    }

    public int getMoveProductFlag() {
        return moveProductFlag;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public String getReachStatusRemark() {
        // The only null-safe getter in this class: an unset remark reads as "", so it can be
        // displayed directly.
        return (reachStatusRemark==null)?"":reachStatusRemark;
    }

    public double getSmartAmount() {
        return smartAmount;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }

    public void setMerchantMobileBlur(String merchantMobileBlur) {
        this.merchantMobileBlur = merchantMobileBlur;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantRealname(String merchantRealname) {
        this.merchantRealname = merchantRealname;
    }

    public void setMonthOtherAmount(double monthOtherAmount) {
        this.monthOtherAmount = monthOtherAmount;
    }

    public void setMonthSmartAmount(double monthSmartAmount) {
        this.monthSmartAmount = monthSmartAmount;
    }

    public void setMonthT0Amount(double monthT0Amount) {
        this.monthT0Amount = monthT0Amount;
    }

    public void setMonthT1Amount(double monthT1Amount) {
        this.monthT1Amount = monthT1Amount;
    }

    public void setMonthTotalAmount(double monthTotalAmount) {
        this.monthTotalAmount = monthTotalAmount;
    }

    public void setMovePartnerFlag(int movePartnerFlag) {
        this.movePartnerFlag = movePartnerFlag;
    }

    public void setMoveProductFlag(int moveProductFlag) {
        this.moveProductFlag = moveProductFlag;
    }

    /**
     * Setters store values as given, with no range or sign checks. Nothing in this class
     * recomputes totalAmount or the monthly total from their component amounts, so the total
     * matches their sum only if the caller sets it that way.
     */
    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setReachStatusRemark(String reachStatusRemark) {
        this.reachStatusRemark = reachStatusRemark;
    }

    public void setSmartAmount(double smartAmount) {
        this.smartAmount = smartAmount;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
