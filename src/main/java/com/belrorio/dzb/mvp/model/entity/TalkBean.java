/*
 * Holds two Object values and an int type. Both Object getters return the String "" when the field
 * is null, so a caller that casts an unset field to a non-String type gets a ClassCastException.
 */
package com.belrorio.dzb.mvp.model.entity;

public class TalkBean {
    private Object content;
    private Object headUrl;
    private int type;

    public Object getContent() {
        return content==null?"":content;
    }

    public Object getHeadUrl() {
        return headUrl==null?"":headUrl;
    }

    public int getType() {
        return type;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setHeadUrl(Object headUrl) {
        this.headUrl = headUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
