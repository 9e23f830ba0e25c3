/*
 * Holds one coupon record. It has numeric ids, an amount and three int status codes, plus strings
 * for the partner, the coupon and machine serials, two institution names, a product name, a memo
 * and timestamps. Every String getter substitutes "" for null, so list or detail views can bind
 * any text field directly. The class is neither Serializable nor Parcelable, so an instance cannot
 * be put into an Intent extra as it stands.
 */
package com.belrorio.dzb.mvp.model.entity;

/**
 * @description 我的优惠券
 */


public class MyCouponBean {


    /**
     * id : 0
     * partnerId : 0
     * sn : string
     * partnerRealname : string
     * partnerMobile : string
     * partnerReferKey : string
     * machineSn : string
     * productId : 0
     * amount : 0
     * status : 0
     * cashStatus : 0
     * exchangeStatus : 0
     * firstInsName : string
     * secondInsName : string
     * createTime : string
     * updateTime : string
     * productName : string
     * memo : string
     */

    private int id;
    private int partnerId;
    private String sn;
    private String partnerRealname;
    private String partnerMobile;
    private String partnerReferKey;
    private String machineSn;
    private int productId;
    /**
     * amount is a double, so display code should round explicitly. For example, adding 0.1 three
     * times yields 0.30000000000000004.
     */
    private double amount;
    /**
     * status, cashStatus and exchangeStatus are independent ints. This class neither interprets
     * them nor checks that their combinations agree.
     */
    private int status;
    private int cashStatus;
    private int exchangeStatus;
    private String firstInsName;
    private String secondInsName;
    private String createTime;
    private String updateTime;
    private String productName;
    private String memo;

    public double getAmount() {
        return amount;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public String getCreateTime() {
        return (createTime==null)?"":createTime;
    }

    public int getExchangeStatus() {
        return exchangeStatus;
    }

    public String getFirstInsName() {
        return (firstInsName==null)?"":firstInsName;
    }

    public int getId() {
        return id;
    }

    public String getMachineSn() {
        return (machineSn==null)?"":machineSn;
    }

    public String getMemo() {
        return (memo==null)?"":memo;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerMobile() {
        return (partnerMobile==null)?"":partnerMobile;
    }

    public String getPartnerRealname() {
        return (partnerRealname==null)?"":partnerRealname;
    }

    public String getPartnerReferKey() {
        return (partnerReferKey==null)?"":partnerReferKey;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return (productName==null)?"":productName;
    }

    public String getSecondInsName() {
        return (secondInsName==null)?"":secondInsName;
    }

    public String getSn() {
        return (sn==null)?"":sn;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return (updateTime==null)?"":updateTime;
    }

    /**
     * Setters store values unchanged and accept null strings. The getters replace a null with ""
     * only when it is read, so a null stays null in the field.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExchangeStatus(int exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setFirstInsName(String firstInsName) {
        this.firstInsName = firstInsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerRealname(String partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public void setPartnerReferKey(String partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSecondInsName(String secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
