/*
 * Holds twelve strings and an int applyStatus, with setters that store values as given. Every
 * String getter passes its field through TextUtils.isEmpty and returns "" when it is null or
 * empty, so no String getter returns null. Nothing here checks that start times precede end times
 * or that numbers are well formed.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

public class WXAuthBean {
    private String applyImage;
    private String applyMsg;
    /**
     * The int defaults to 0, so an unset value and an explicit 0 look the same to callers.
     */
    private int applyStatus;
    /**
     * Start and end times are plain strings, not parsed dates. Comparing them as strings orders
     * them correctly only when both use the same fixed-width format.
     */
    private String legalPersonIdCardEndTime;
    private String legalPersonIdCardNo;
    private String legalPersonIdCardStartTime;
    private String legalPersonName;
    private String licenseEndTime;
    private String licenseImg;
    private String licenseName;
    private String licenseNo;
    private String licenseStartTime;
    private String subMerchantNo;

    /**
     * An empty string comes back as "" anyway, so the check only changes the null case: null gives
     * "", and "abc" gives "abc".
     */
    public String getApplyImage() {
        return TextUtils.isEmpty(applyImage)?"":applyImage;
    }

    public String getApplyMsg() {
        return TextUtils.isEmpty(applyMsg)?"":applyMsg;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getLegalPersonIdCardEndTime() {
        return TextUtils.isEmpty(legalPersonIdCardEndTime)?"":legalPersonIdCardEndTime;
    }

    public String getLegalPersonIdCardNo() {
        return TextUtils.isEmpty(legalPersonIdCardNo)?"":legalPersonIdCardNo;
    }

    public String getLegalPersonIdCardStartTime() {
        return TextUtils.isEmpty(legalPersonIdCardStartTime)?"":legalPersonIdCardStartTime;
    }

    public String getLegalPersonName() {
        return TextUtils.isEmpty(legalPersonName)?"":legalPersonName;
    }

    public String getLicenseEndTime() {
        return TextUtils.isEmpty(licenseEndTime)?"":licenseEndTime;
    }

    public String getLicenseImg() {
        return TextUtils.isEmpty(licenseImg)?"":licenseImg;
    }

    public String getLicenseName() {
        return TextUtils.isEmpty(licenseName)?"":licenseName;
    }

    public String getLicenseNo() {
        return TextUtils.isEmpty(licenseNo)?"":licenseNo;
    }

    public String getLicenseStartTime() {
        return TextUtils.isEmpty(licenseStartTime)?"":licenseStartTime;
    }

    public String getSubMerchantNo() {
        return TextUtils.isEmpty(subMerchantNo)?"":subMerchantNo;
    }

    /**
     * Setters accept null and empty values. The mapping to "" happens only on read, so the fields
     * themselves can still hold null.
     */
    public void setApplyImage(String applyImage) {
        this.applyImage = applyImage;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setLegalPersonIdCardEndTime(String legalPersonIdCardEndTime) {
        this.legalPersonIdCardEndTime = legalPersonIdCardEndTime;
    }

    public void setLegalPersonIdCardNo(String legalPersonIdCardNo) {
        this.legalPersonIdCardNo = legalPersonIdCardNo;
    }

    public void setLegalPersonIdCardStartTime(String legalPersonIdCardStartTime) {
        this.legalPersonIdCardStartTime = legalPersonIdCardStartTime;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setLicenseEndTime(String licenseEndTime) {
        this.licenseEndTime = licenseEndTime;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setLicenseStartTime(String licenseStartTime) {
        this.licenseStartTime = licenseStartTime;
    }

    public void setSubMerchantNo(String subMerchantNo) {
        this.subMerchantNo = subMerchantNo;
    }
}
