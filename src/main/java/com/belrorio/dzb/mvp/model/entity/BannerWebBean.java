/*
 * Bundles a link with its int flags for real-name, login and sharing, and the share text. Unlike
 * getShareContent, getUrl has no null guard, so it can return null.
 */
package com.belrorio.dzb.mvp.model.entity;

public class BannerWebBean {

    private String url;
    private int isRealname;
    private int isLogin;
    private int isCanShare;
    private String shareContent;

    public int getIsCanShare() {
        return isCanShare;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsRealname() {
        return isRealname;
    }

    public String getShareContent() {
        return shareContent == null ? "" : shareContent;
    }

    /**
     * Returned as stored, so a URL that was never set comes back as null, not "".
     */
    public String getUrl() {
        return url;
    }

    public void setIsCanShare(int isCanShare) {
        this.isCanShare = isCanShare;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsRealname(int isRealname) {
        this.isRealname = isRealname;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
