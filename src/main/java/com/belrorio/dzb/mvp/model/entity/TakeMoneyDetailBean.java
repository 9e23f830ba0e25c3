/*
 * Holds one record of amounts, fees, bank and card strings and status fields, plus a nested list
 * of DrawCashLogListDTO entries that each carry their own time, remark, status and id. Every
 * String getter here and in the nested class maps null to "", and numeric getters return the raw
 * value, which is 0 or 0.0 when unset. getDrawCashLogList never returns null.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TakeMoneyDetailBean {
    /**
     * amount, cashAmount, fee and feeRate are doubles that keep binary approximations; for example
     * 0.1 + 0.2 gives 0.30000000000000004, so round before display.
     */
    private double amount;
    private int bankId;
    private String bankName;
    private String cardNo;
    private String cardNoBlur;
    private double cashAmount;
    private String createTime;
    private List<DrawCashLogListDTO> drawCashLogList;
    private double fee;
    private double feeRate;
    private int id;
    private int merchantId;
    private String remark;
    private String sn;
    private int status;
    private String statusName;

    public double getAmount() {
        return amount;
    }

    public int getBankId() {
        return bankId;
    }

    /**
     * For null, TextUtils.isEmpty is true and "" is returned. A zero-length value also gives "",
     * so only null is actually replaced.
     */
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

    /**
     * When the field is null, a fresh empty ArrayList is built on each call, so items added to it
     * are not kept in the bean. When the field is set, the stored list itself is returned and
     * changes to it are seen by later callers.
     */
    public List<DrawCashLogListDTO> getDrawCashLogList() {
        return drawCashLogList==null?new ArrayList<>():drawCashLogList;
    }

    public double getFee() {
        return fee;
    }

    public double getFeeRate() {
        return feeRate;
    }

    public int getId() {
        return id;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark)?"":remark;
    }

    public String getSn() {
        return TextUtils.isEmpty(sn)?"":sn;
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

    public void setBankId(int bankId) {
        this.bankId = bankId;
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

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getDrawCashLogList.
     */
    public void setDrawCashLogList(List<DrawCashLogListDTO> drawCashLogList) {
        this.drawCashLogList = drawCashLogList;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFeeRate(double feeRate) {
        this.feeRate = feeRate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Declared static, so it holds no reference to a TakeMoneyDetailBean and can be built on its
     * own.
     */
    public static class DrawCashLogListDTO {
        private String createTime;
        private int drawCashId;
        private String remark;
        private int status;

        public String getCreateTime() {
            return TextUtils.isEmpty(createTime)?"":createTime;
        }

        public int getDrawCashId() {
            return drawCashId;
        }

        public String getRemark() {
            return TextUtils.isEmpty(remark)?"":remark;
        }

        public int getStatus() {
            return status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDrawCashId(int drawCashId) {
            this.drawCashId = drawCashId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
