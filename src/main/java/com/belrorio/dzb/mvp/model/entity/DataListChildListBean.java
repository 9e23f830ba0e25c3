/*
 * Holds one child row of a data list: store, machine type, amount, pay time, status, serial number
 * and product fields, filled through setters and read through getters. The String getters pass
 * each value through TextUtils.isEmpty and return "" for both null and empty, so callers can show
 * them without null checks. The numeric getters return the raw field, which is 0 or 0.0 when it
 * was never set.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

public class DataListChildListBean {

    private int id;
    private String storeName;
    private String machineTypeName;
    /**
     * Stored as a double with no rounding or scaling anywhere in this class.
     */
    private double amount;
    private String payDateTime;

    /**
     * handleType, status and preAuthStatus are plain ints with no range check, so a value outside
     * the documented codes is stored and returned as is.
     */
    private int handleType;
    private int status;
    /**
     * Kept beside the numeric status, but the class never derives one from the other, so both must
     * be set together for them to agree.
     */
    private String statusName;
    private String sn;
    /**
     * 预授权状态 0无预授权 1预授权中 2预授权完成
     */
    private int preAuthStatus;
    /**
     * 产品类型 0传统行  1MINI中国行  2中国行
     */
    private int productType;
    /**
     * These two fields accompany productType, and their getters below return "" when a value is
     * missing.
     */
    private String productTypeIcon;
    private String productTypeName;

    public double getAmount() {
        return amount;
    }

    public int getHandleType() {
        return handleType;
    }

    public int getId() {
        return id;
    }

    public String getMachineTypeName() {
        return TextUtils.isEmpty(machineTypeName) ? "" : machineTypeName;
    }

    public String getPayDateTime() {
        return TextUtils.isEmpty(payDateTime) ? "" : payDateTime;
    }

    public int getPreAuthStatus() {
        return preAuthStatus;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeIcon() {
        return TextUtils.isEmpty(productTypeIcon) ? "" : productTypeIcon;
    }

    public String getProductTypeName() {
        return TextUtils.isEmpty(productTypeName) ? "" : productTypeName;
    }

    public String getSn() {
        return TextUtils.isEmpty(sn) ? "" : sn;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return TextUtils.isEmpty(statusName) ? "" : statusName;
    }

    public String getStoreName() {
        return TextUtils.isEmpty(storeName) ? "" : storeName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public void setPayDateTime(String payDateTime) {
        this.payDateTime = payDateTime;
    }

    public void setPreAuthStatus(int preAuthStatus) {
        this.preAuthStatus = preAuthStatus;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeIcon(String productTypeIcon) {
        this.productTypeIcon = productTypeIcon;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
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

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
