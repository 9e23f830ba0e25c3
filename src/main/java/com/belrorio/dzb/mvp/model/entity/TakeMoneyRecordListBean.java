/*
 * Holds one row of three doubles, two ints and five strings. Each String getter maps null to ""
 * through TextUtils.isEmpty, while the numeric getters return the raw value. Its fields are a
 * subset of TakeMoneyDetailBean's, without bankId, feeRate, merchantId, remark, sn and the log
 * list.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

public class TakeMoneyRecordListBean {
    private double amount;
    private String bankName;
    private String cardNo;
    private String cardNoBlur;
    private double cashAmount;
    private String createTime;
    private double fee;
    private int id;
    /**
     * status is a bare int that reads 0 when unset. statusName is stored separately and not
     * derived from it, so the two can disagree if they are set inconsistently.
     */
    private int status;
    private String statusName;

    public double getAmount() {
        return amount;
    }

    public String getBankName() {
        return TextUtils.isEmpty(bankName)?"":bankName;
    }

    public String getCardNo() {
        return TextUtils.isEmpty(cardNo)?"":cardNo;
    }

    public String getCardNoBlur() {
        return TextUtils.isEmpty(cardNoBlur)?"":cardNoBlur;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public String getCreateTime() {
        return TextUtils.isEmpty(createTime)?"":createTime;
    }

    public double getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return TextUtils.isEmpty(statusName)?"":statusName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNoBlur(String cardNoBlur) {
        this.cardNoBlur = cardNoBlur;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
