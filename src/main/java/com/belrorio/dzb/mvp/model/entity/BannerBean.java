/*
 * Holds one banner entry: title, image, sort order, type, an extended field, and int flags for
 * show, delete, real-name, login and share, plus the share text and a service type. String getters
 * return "" for null, and int fields read 0 until set. The class is Serializable, so a banner can
 * be put in an Intent or Bundle as one object.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or changing fields changes that id, and data serialized before the change can no longer be read
 * back.
 */
public class BannerBean implements Serializable {

    private int id;
    private String title;
    private String image;
    private int type;
    /**
     * An opaque string whose meaning depends on type; this class does not parse it, and the getter
     * returns "" when it is missing.
     */
    private String extendedField;
    private int sort;
    private int isShow;
    private String createTime;
    private String updateTime;
    private int isDelete;
    /**
     * This flag and the two after it repeat fields that also appear in BannerWebBean; here they
     * are plain ints, and no getter turns them into a boolean meaning.
     */
    private int isRealname;
    private int isLogin;
    private int isCanShare;
    private String shareContent;
    private int serviceType;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getExtendedField() {
        return extendedField == null ? "" : extendedField;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public int getIsCanShare() {
        return isCanShare;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsRealname() {
        return isRealname;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getShareContent() {
        return shareContent == null ? "" : shareContent;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtendedField(String extendedField) {
        this.extendedField = extendedField;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsCanShare(int isCanShare) {
        this.isCanShare = isCanShare;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsRealname(int isRealname) {
        this.isRealname = isRealname;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
