/*
 * Plain holder for three strings and an int merchantType, with paired getters and setters and no
 * logic.
 */
package com.belrorio.dzb.mvp.model.entity;

public class LicenseOcrResultBean {


    /**
     * licenseImg : string
     * licenseName : string
     * licenseNo : string
     * merchantType : 0
     */

    private String licenseImg;
    private String licenseName;
    private String licenseNo;
    private int merchantType;

    /**
     * Unlike the null-safe getters in several other classes in this package, these return the
     * stored value unchanged. An unset string comes back as null and merchantType as 0.
     */
    public String getLicenseImg() {
        return licenseImg;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public int getMerchantType() {
        return merchantType;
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

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }
}
