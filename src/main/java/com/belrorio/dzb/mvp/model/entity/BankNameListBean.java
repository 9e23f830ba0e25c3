/*
 * Describes one bank entry (code, name, logo, phone, link, background image and colour, show flag,
 * timestamps), for code that lists bank names. Every String getter turns null into "", and getName
 * also strips surrounding whitespace.
 */
package com.belrorio.dzb.mvp.model.entity;

public class BankNameListBean {

    private int id;
    private String code;
    private String name;
    private String logo;
    private String mobile;
    private String url;
    private String bgImg;
    private String bgColor;
    /**
     * An int flag defaulting to 0; this class does not decide which values mean shown.
     */
    private int isShow;
    private String createTime;
    private String updateTime;

    public String getBgColor() {
        return bgColor == null ? "" : bgColor;
    }

    public String getBgImg() {
        return bgImg == null ? "" : bgImg;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    /**
     * Only the name is trimmed, so " Bank A " reads back as "Bank A", while the setter keeps the
     * untrimmed text in the field.
     */
    public String getName() {
        return name == null ? "" : name.trim();
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
