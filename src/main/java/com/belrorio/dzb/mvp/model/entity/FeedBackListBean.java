/*
 * Carries one feedback entry: the sender's id, name and mobile, the feedback type, content, reply,
 * picture and timestamps. Each String getter turns null into "", so a missing reply or picture
 * reads as blank text, and the int getters return 0 when unset. It implements Serializable, which
 * Java serialization accepts here because every field is an int or a String.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.io.Serializable;

public class FeedBackListBean implements Serializable {

    /**
     * "id": 意见反馈id
     *
     * "makerId": 代理商id
     *
     * "suggestTypeId": 意见反馈类型  1功能意见 2 问题反馈 3 产品购买
     *
     * "makerRealname": 代理商名字
     *
     * "mobile": 代理商手机号码
     *
     * "content": 反馈内容
     *
     * "bFavorite": 收藏
     *
     * "reply": 回复内容
     *
     * "createTime"
     *
     * "updateTime"
     *
     * "typeName":  功能意见、问题反馈、产品购买
     * "picture": 图片地址
     */

    private int id;
    private int makerId;
    private int suggestTypeId;
    private String makerRealname;
    private String mobile;
    private String content;
    /**
     * Stored as an int flag, not a boolean; its accessors getbFavorite and setbFavorite keep the
     * lowercase b as it stands.
     */
    private int bFavorite;
    private String reply;
    private String typeName;
    private String picture;
    private String createTime;
    private String updateTime;

    public String getContent() {
        return content==null?"":content;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getId() {
        return id;
    }

    public int getMakerId() {
        return makerId;
    }

    public String getMakerRealname() {
        return makerRealname==null?"":makerRealname;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public String getPicture() {
        return picture==null?"":picture;
    }

    /**
     * An entry without a reply reads as "" here, so callers can test isEmpty() instead of checking
     * for null.
     */
    public String getReply() {
        return reply==null?"":reply;
    }

    public int getSuggestTypeId() {
        return suggestTypeId;
    }

    public String getTypeName() {
        return typeName==null?"":typeName;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    public int getbFavorite() {
        return bFavorite;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMakerId(int makerId) {
        this.makerId = makerId;
    }

    public void setMakerRealname(String makerRealname) {
        this.makerRealname = makerRealname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setSuggestTypeId(int suggestTypeId) {
        this.suggestTypeId = suggestTypeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setbFavorite(int bFavorite) {
        this.bFavorite = bFavorite;
    }
}
