/*
 * Holds seven string values that are written through setters and read back through getters. Three
 * getters replace a missing value with "", while the other four return whatever was stored,
 * including null.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

public class OCRResultBean {
    private String idCardBackImg;
    private String idCardFrontImg;
    private String imageUrl;
    private String endDate;
    private String idCard;
    private String realname;
    private String startDate;

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string. An empty value comes back
     * as "" either way, so the only real change is null in, "" out.
     */
    public String getEndDate() {
        return TextUtils.isEmpty(endDate)?"":endDate;
    }

    /**
     * Returns the stored value unchanged, so callers must handle null here, in both image getters
     * and in getRealname.
     */
    public String getIdCard() {
        return idCard;
    }

    public String getIdCardBackImg() {
        return idCardBackImg;
    }

    public String getIdCardFrontImg() {
        return idCardFrontImg;
    }

    public String getImageUrl() {
        return imageUrl==null?"":imageUrl;
    }

    public String getRealname() {
        return realname;
    }

    public String getStartDate() {
        return TextUtils.isEmpty(startDate)?"":startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardBackImg(String idCardBackImg) {
        this.idCardBackImg = idCardBackImg;
    }

    public void setIdCardFrontImg(String idCardFrontImg) {
        this.idCardFrontImg = idCardFrontImg;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
