/*
 * Holds one notice shaped like the JSON sample above the class: numeric id, type, receiver id and
 * receiver type, the string service name, title and detail, and extendedField kept as an org.json
 * JSONObject. Each getter returns its stored value directly, so the strings and extendedField come
 * back null when they were never set.
 */
package com.belrorio.dzb.mvp.model.entity;

import org.json.JSONObject;

/**
 * "id":10,
 * "type":0,
 * "serviceName":"test service",
 * "title":"test title",
 * "detail":"test detail",
 * "receiveId":1,
 * "receiveType":0,
 * "extendedField":{"key":"value"}
 */

public class JpushNoticeBean {

    private int id;
    private int type;
    private String serviceName;
    private String title;
    private String detail;
    private int receiveId;
    private int receiveType;
    /**
     * Held as a JSONObject rather than a String, so callers can read keys like the sample's "key"
     * with opt or optString without parsing again. The getter returns this same instance, so
     * changes made through it are seen by the bean.
     */
    private JSONObject extendedField;

    public String getDetail() {
        return detail;
    }

    public JSONObject getExtendedField() {
        return extendedField;
    }

    public int getId() {
        return id;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExtendedField(JSONObject extendedField) {
        this.extendedField = extendedField;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
