/*
 * Represents one notification. It holds int ids and codes, title and detail text, icon and image
 * strings, a free-form expandData string and a creation time. It is Serializable, so a notice can
 * be handed whole to another screen. String getters default to "", but senderId and updateTime are
 * typed Object and returned as stored, possibly null.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.io.Serializable;

/**
 * @description 消息通知
 */


public class NoticeBean implements Serializable {

    /**
     * id : 0
     * groupType : 0
     * senderId : null
     * receiveId : 0
     * title : string
     * detail : string
     * isDelete : 0
     * status : 0
     * type : 0
     * updateTime : null
     * createTime : string
     * icon : string
     * image : string
     * expandData : string
     */

    private int id;
    private int groupType;
    /**
     * The Object type lets any value be stored here. Because the class is Serializable, whatever
     * value this field holds must itself be Serializable when the notice is serialized, or writing
     * it throws NotSerializableException. The same holds for updateTime.
     */
    private Object senderId;
    private int receiveId;
    private String title;
    private String detail;
    private int isDelete;
    private int status;
    private int type;
    private Object updateTime;
    private String createTime;
    private String icon;
    private String image;
    /**
     * expandData is kept as an opaque string. Any structure inside it is decoded by callers, not
     * by this class.
     */
    private String expandData;

    public String getCreateTime() {
        return (createTime==null)?"":createTime;
    }

    public String getDetail() {
        return (detail==null)?"":detail;
    }

    public String getExpandData() {
        return (expandData==null)?"":expandData;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getIcon() {
        return (icon==null)?"":icon;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return (image==null)?"":image;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getReceiveId() {
        return receiveId;
    }

    /**
     * Returns the raw Object, which may be null. Callers must check for null and cast before use;
     * getUpdateTime behaves the same way.
     */
    public Object getSenderId() {
        return senderId;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return (title==null)?"":title;
    }

    public int getType() {
        return type;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExpandData(String expandData) {
        this.expandData = expandData;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setSenderId(Object senderId) {
        this.senderId = senderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
